/*
 * Singleton expression with no state: any two Terminal objects are equal and share a fixed hash,
 * and toString returns a decoded string.
 */
package keywords;

import app.proxy.StringDecoder;

public final class Terminal extends Expression {
    public static final Terminal INSTANCE = new Terminal();

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Terminal)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return 891599850;
    }

    @Override
    public final String toString() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }
}
