/*
 * Walks a stream's chunks, taking each chunkOffset from secondary and using a run table in primary
 * to change nextSize at chosen chunk indices. The constructor leaves index at -1, so hasNext must
 * be called before chunkOffset or nextSize is read.
 */
package stream;

import androidx.media3.common.ParserException;

public final class ChunkIterator {
    public final paging.runner.BitWriter primary;

    public final paging.runner.BitWriter secondary;
    public final boolean wide;
    public int index;
    public int nextIndex;
    public final int totalChunks;
    public int remaining;
    public long chunkOffset;
    public int nextSize;

    public ChunkIterator(
            paging.runner.BitWriter primary,
            paging.runner.BitWriter secondary,
            boolean wide
    ) throws ParserException {
        this.primary = primary;
        this.secondary = secondary;
        this.wide = wide;
        secondary.setWidth(12);
        totalChunks = secondary.readUInt();
        primary.setWidth(12);
        remaining = primary.readUInt();
        // The run table's stored chunk indices are 1-based, so the first run must start at chunk
        // 1.
        media.Check.check("first_chunk must be 1", primary.readValue() == 1);

        index = -1;
    }

    public boolean hasNext() {
        index++;
        if (index == totalChunks) {
            return false;
        }
        chunkOffset = wide ? secondary.readBit() : secondary.readBits();
        // nextIndex starts at 0, so index 0 reads the first run's size. Later run starts are read
        // as 1-based indices and reduced by one. Once no runs remain, the value -1 stops further
        // matches.
        if (index == nextIndex) {
            nextSize = primary.readUInt();
            primary.setLength(4);
            remaining--;
            nextIndex = remaining > 0 ? primary.readUInt() - 1 : -1;
        }
        return true;
    }

}
