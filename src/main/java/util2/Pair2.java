/*
 * Immutable pair of two values with null-safe value equality, a matching hash and a text form
 * starting "Pair{".
 */
package util2;

import androidx.concurrent.futures.final__2;

import java.util.Objects;

public final class Pair2 {
    public final Object first;
    public final Object second;

    public Pair2(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    /**
     * Null-safe on both members; any argument that is not a Pair2, including null, gives false.
     */
    public final boolean equals(Object other) {
        if (!(other instanceof Pair2)) {
            return false;
        }
        Pair2 pair = (Pair2) other;
        return Objects.equals(pair.first, this.first) && Objects.equals(pair.second, this.second);
    }

    /**
     * XOR of the member hashes, counting null as 0, so equal pairs hash equally; (a, b) and (b, a)
     * also share a hash.
     */
    public final int hashCode() {
        Object first = this.first;
        int hashCode = first == null ? 0 : first.hashCode();
        Object second = this.second;
        return hashCode ^ (second != null ? second.hashCode() : 0);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("Pair{");
        sb.append(this.first);
        sb.append(" ");
        return final__2.final__3(sb, this.second, "}");
    }
}
