/*
 * Holds twelve string constants, each computed once by StringDecoder.decode when the class is
 * first initialized; FragmentComponentImpl.createWorkRequest uses all twelve as the keys of its
 * view-model map. The class is abstract with only static members, so it is never instantiated.
 */
package app.startup;

import app.proxy.StringDecoder;

// Keys decoded at class initialization
public abstract class ConstantKeys {
    /**
     * Initializers run in declaration order; if decode throws, class initialization fails and
     * every later access to these keys throws NoClassDefFoundError.
     */
    public static final String constantKey1 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String constantKey2 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String constantKey3 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String constantKey4 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String constantKey5 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String constantKey6 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String constantKey7 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String constantKey8 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String constantKey9 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String constantKey10 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String constantKey11 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String constantKey12 = StringDecoder.decode(new byte[]{}, new byte[]{});

}
