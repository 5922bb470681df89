/*
 * Singleton whose instances are all equal and share a fixed hash; unlike Empty and Terminal it
 * extends none of the expression types.
 */
package keywords;

import app.proxy.StringDecoder;

public final class Null {
    public static final Null INSTANCE = new Null();

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Null)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return -2020943338;
    }

    @Override
    public final String toString() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }
}
