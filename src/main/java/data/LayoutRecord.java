/*
 * Immutable record of one layout entry: a code, a visibility flag, position x and y, width and
 * height, flags, mode and level, plus a SparseArray. The constructor assigns every field exactly
 * as passed, with no range checks.
 */
package data;

import android.util.SparseArray;

public final class LayoutRecord {
    public final int code;
    public final boolean visible;
    public final int x;
    public final int y;
    public final int width;
    public final int height;
    public final int flags;
    public final int mode;
    public final int level;
    /**
     * The array reference is stored as given, so later changes made through it show through this
     * record.
     */
    public final SparseArray sparseValues;
    public LayoutRecord(int code, boolean visible, int x, int y, int width, int height, int flags, int mode, int level, SparseArray sparseValues) {
        this.code = code;
        this.visible = visible;
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        this.flags = flags;
        this.mode = mode;
        this.level = level;
        this.sparseValues = sparseValues;
    }
}
