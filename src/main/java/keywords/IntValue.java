/*
 * Immutable IntBase holding one int, equal to another IntValue only when the ints match, with
 * Integer.hashCode keeping hashes consistent with that equality.
 */
package keywords;

import app.proxy.StringDecoder;
import app.startup.BuilderUtils;

public final class IntValue extends IntBase {
    public final int value;

    public IntValue(int value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof IntValue)) return false;
        IntValue other = (IntValue) o;
        return this.value == other.value;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(value);
    }

    @Override
    public final String toString() {
        // Passes a decoded prefix, the int and char 41 to BuilderUtils.appendIntChar and returns
        // the built string.
        return BuilderUtils.appendIntChar(
            new StringBuilder().append(StringDecoder.decode(new byte[]{}, new byte[]{})),
            value,
            (char) 41
        );
    }
}
