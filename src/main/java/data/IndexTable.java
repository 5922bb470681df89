/*
 * Immutable holder for a size and three int arrays. The constructor stores the arrays as given and
 * never checks their lengths against size.
 */
package data;

public final class IndexTable {
    public final int size;
    public final int[] keys;
    public final int[] values;
    public final int[] offsets;
    public IndexTable(int size, int[] keys, int[] values, int[] offsets) {
        this.size = size;
        this.keys = keys;
        this.values = values;
        this.offsets = offsets;
    }
}
