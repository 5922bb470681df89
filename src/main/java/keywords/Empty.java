/*
 * Singleton constant: any two Empty objects are equal, and hashCode returns one fixed number so
 * equal instances always share a hash.
 */
package keywords;

import app.proxy.StringDecoder;

public final class Empty extends Constant {
    public static final Empty INSTANCE = new Empty();

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Empty)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return 980241602;
    }

    @Override
    public final String toString() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }
}
