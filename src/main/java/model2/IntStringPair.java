/*
 * An immutable pair of an int key and a String value.
 */
package model2;

public final class IntStringPair {
    public final int key;
    public final String value;

    public IntStringPair(
            int i,
            String str
    ) {
        this.key = i;
        this.value = str;
    }
}
