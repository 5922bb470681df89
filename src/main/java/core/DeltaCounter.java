/*
 * A mutable int counter whose equals, hashCode and toString all depend only on count. Changing
 * count therefore changes its hash and equality.
 */
package core;

public final class DeltaCounter {
    public int count;

    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DeltaCounter)) {
            return false;
        }
        DeltaCounter other2 = (DeltaCounter) other;
        return this.count == other2.count;
    }

    public final int hashCode() {
        return Integer.hashCode(this.count);
    }

    public final String toString() {
        return "DeltaCounter(count=" + this.count + ')';
    }
}
