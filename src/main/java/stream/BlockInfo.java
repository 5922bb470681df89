/*
 * An immutable group of four ints. TrackWriter.findBlock uses offset as the index into a track's
 * default entries.
 */
package stream;

public final class BlockInfo {
    public final int offset;
    public final int length;
    public final int stride;
    public final int count;

    public BlockInfo(int offset, int length, int stride, int count) {
        this.offset = offset;
        this.length = length;
        this.stride = stride;
        this.count = count;
    }
}
