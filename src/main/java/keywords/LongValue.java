/*
 * Immutable holder of one long compared by value; Long.hashCode folds the 64 bits into an int so
 * equal values share a hash.
 */
package keywords;

import app.proxy.StringDecoder;

public final class LongValue extends LongBase {
    public final long value;

    public LongValue(long value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof LongValue)) return false;
        LongValue other = (LongValue) o;
        return this.value == other.value;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(value);
    }

    @Override
    public final String toString() {
        // Joins a decoded prefix, the long and a closing parenthesis.
        return StringDecoder.decode(new byte[]{}, new byte[]{}) + value + ")";
    }
}
