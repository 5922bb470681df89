/*
 * Lookup holder that creates five empty SparseArrays per instance, with rows and cols fixed at
 * construction. region and callback are mutable and stay null until a caller assigns them.
 */
package data;

import android.util.SparseArray;

import stream.ChunkReader;

public final class SparseLookup {
    public final SparseArray byId;
    public final SparseArray byName;
    public final SparseArray byHash;
    public final SparseArray byTag;
    public final SparseArray byIndex;
    public final int rows;
    public final int cols;
    public Region2 region;
    public ChunkReader callback;
    public SparseLookup(int rows, int cols) {
        this.rows = rows;
        this.cols = cols;
        this.byId = new SparseArray();
        this.byName = new SparseArray();
        this.byHash = new SparseArray();
        this.byTag = new SparseArray();
        this.byIndex = new SparseArray();
    }
}
