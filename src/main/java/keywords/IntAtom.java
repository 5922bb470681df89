/*
 * Immutable marker holding one int, equal to another IntAtom only when the ints match, with
 * Integer.hashCode keeping hashes consistent with that equality.
 */
package keywords;

import app.proxy.StringDecoder;
import app.startup.BuilderUtils;

public final class IntAtom extends Marker {
    public final int value;

    public IntAtom(int value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof IntAtom)) return false;
        IntAtom other = (IntAtom) o;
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
