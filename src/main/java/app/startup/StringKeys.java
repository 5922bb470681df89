/*
 * Holds twelve string constants, each computed once by StringDecoder.decode during class
 * initialization, so the first access to any key pays for decoding all twelve.
 */
package app.startup;

import app.proxy.StringDecoder;

// Keys decoded at class initialization
public abstract class StringKeys {
    /**
     * Fields initialize top to bottom; an exception from decode here leaves the class unusable,
     * later accesses fail with NoClassDefFoundError, and none of the keys become available.
     */
    public static final String stringKey1 = StringDecoder.decode(new byte[]{},
            new byte[]{});
    public static final String stringKey2 = StringDecoder.decode(new byte[]{},
            new byte[]{});
    public static final String stringKey3 = StringDecoder.decode(new byte[]{},
            new byte[]{});
    public static final String stringKey4 = StringDecoder.decode(new byte[]{},
            new byte[]{});
    public static final String stringKey5 = StringDecoder.decode(new byte[]{},
            new byte[]{});
    public static final String stringKey6 = StringDecoder.decode(new byte[]{},
            new byte[]{});
    public static final String stringKey7 = StringDecoder.decode(new byte[]{},
            new byte[]{});
    public static final String stringKey8 = StringDecoder.decode(new byte[]{},
            new byte[]{});
    public static final String stringKey9 = StringDecoder.decode(new byte[]{},
            new byte[]{});
    public static final String stringKey10 = StringDecoder.decode(new byte[]{},
            new byte[]{});
    public static final String stringKey11 = StringDecoder.decode(new byte[]{},
            new byte[]{});
    public static final String stringKey12 = StringDecoder.decode(new byte[]{},
            new byte[]{});

}
