/*
 * Immutable expression node holding one boolean, compared by value so two instances with the same
 * flag are equal and share a hash.
 */
package keywords;

import app.proxy.StringDecoder;
import app.startup.BuilderUtils;

public final class BoolValue extends Expression {
    public final boolean value;

    public BoolValue(boolean value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof BoolValue)) return false;
        BoolValue other = (BoolValue) o;
        return this.value == other.value;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(value);
    }

    @Override
    public final String toString() {
        // Passes a prefix from StringDecoder.decode, the flag and char 41 to
        // BuilderUtils.appendBoolChar and returns its result.
        return BuilderUtils.appendBoolChar(
            new StringBuilder().append(StringDecoder.decode(new byte[]{}, new byte[]{})),
            value,
            (char) 41
        );
    }
}
