/*
 * Tracks the current sample's position in a track's symbol table and writes that sample's block,
 * plus any extended header, to the FrameSink. The constructor and initialize send the sink a
 * format carrying name, then reset all counters. Callers step through samples with advance, read
 * flags and call writeBlock. state is consulted only when started is true; until then flags come
 * from table.symbols and findBlock returns null.
 */
package stream;

import androidx.media3.common.private__2;

import media.FrameSink;

import paging.runner.BitWriter;

/**
 * Writes the per-sample block headers of a track to a {@link FrameSink}.
 */
public final class TrackWriter {
    public final String name;
    public final FrameSink sink;

    public ContentSlotLambda table;
    public BlockInfo info;
    public final Callback2 state;
    public final BitWriter header;
    public final BitWriter lengthBuf;
    public final BitWriter scratch;
    public int symbolIndex;
    public int blockIndex;
    public int repeatCount;
    public int bitCount;
    public boolean started;

    public TrackWriter(FrameSink sink, ContentSlotLambda table, BlockInfo info, String name) {
        this.sink = sink;
        this.table = table;
        this.info = info;
        this.name = name;
        this.state = new Callback2();
        this.header = new BitWriter();
        this.lengthBuf = new BitWriter(1);
        this.scratch = new BitWriter();
        initialize(table, info);
    }

    public final void initialize(ContentSlotLambda table, BlockInfo info) {
        this.table = table;
        this.info = info;
        // The track's format is rebuilt with const__3 derived from name before being handed to the
        // sink.
        androidx.media3.common.final__2 builder = table.track.format.if__4();
        builder.const__3 = private__2.const__3(name);
        androidx.media3.common.super__2 format = new androidx.media3.common.super__2(builder);
        sink.format(format);
        // Resetting after a table switch makes every index start again at the first sample.
        reset();
    }

    public final void reset() {
        state.offset = 0;
        state.size = 0L;
        state.hasBit = false;
        state.hasBuffer = false;
        state.wrap = false;
        state.buffer = null;
        symbolIndex = 0;
        blockIndex = 0;
        repeatCount = 0;
        bitCount = 0;
        started = false;
    }

    public final LazyInitializer findBlock() {
        if (!started) return null;
        BlockInfo blockInfo = state.info;
        // state.buffer takes priority when set; otherwise the track's default entry at
        // state.info.offset is used. An invalid block counts as none.
        int index = blockInfo.offset;
        LazyInitializer block = state.buffer;

        if (block == null) {
            block = table.track.defaultEntries[index];
        }

        return block != null && block.valid ? block : null;
    }

    /**
     * Returns the flags of the current sample; 0x40000000 is added when the sample has a block.
     */
    public final int flags() {
        int bitmask = 0;
        if (!started) {
            int symbolFlags = table.symbols[symbolIndex];
            bitmask |= symbolFlags;
        } else {
            // Once started, state.symbols supplies only bit 0x1. For example, a true symbol with a
            // block gives 0x40000001.
            if (state.symbols[symbolIndex]) {
                bitmask |= 0x00000001;
            }
        }
        if (findBlock() != null) {
            bitmask |= 0x40000000;
        }
        return bitmask;
    }

    public final boolean advance() {
        // symbolIndex always moves on, but repeats are counted only when started. With
        // captureTimes[0] = 3, three calls return true, true, then false, after which blockIndex
        // is 1 and repeatCount is 0.
        symbolIndex++;
        if (!started) return false;
        repeatCount++;
        if (repeatCount == state.captureTimes[blockIndex]) {
            blockIndex++;
            repeatCount = 0;
            return false;
        }
        return true;
    }

    /**
     * Writes the block header of the current sample to the sink and returns the number of bytes
     * written, or 0 if the sample has no block.
     */
    public final int writeBlock(int prevLength, int delta) {
        LazyInitializer block = findBlock();
        if (block == null) return 0;

        Callback2 state = this.state;
        int blockLength = block.size;
        BitWriter blockData;
        // A zero size means the block's own data array is copied into scratch and its length used.
        // Otherwise state.writer holds the bytes.
        if (blockLength != 0) {
            blockData = state.writer;
        } else {
            byte[] data = block.data;
            int length = data.length;
            blockData = scratch;
            blockData.writeBytes(length, data);
            blockLength = data.length;
        }
        // An extended header follows when the sample is flagged through state.wrap and isDone, or
        // when delta is nonzero.
        boolean flagged = state.wrap && state.isDone[symbolIndex];
        boolean longHeader = flagged || delta != 0;

        // Header: length byte, with bit 7 set when an extended header follows.
        lengthBuf.buffer[0] = (byte) ((longHeader ? 0x80 : 0) | blockLength);
        lengthBuf.setWidth(0);
        sink.emit(lengthBuf, 1, 1);
        sink.emit(blockData, blockLength, 1);

        if (!longHeader) {
            // The short form is just the length byte plus the data.
            return blockLength + 1;
        }
        BitWriter extended = header;
        if (!flagged) {
            // Fixed 8-byte header: 0x0001, 0, the low byte of delta, then prevLength big-endian.
            header.ensureCapacity(8);
            byte[] bytes = header.buffer;
            bytes[0] = 0;
            bytes[1] = 1;
            bytes[2] = (byte) 0;
            bytes[3] = (byte) (delta & 0xFF);
            bytes[4] = (byte) (prevLength >> 24 & 0xFF);
            bytes[5] = (byte) (prevLength >> 16 & 0xFF);
            bytes[6] = (byte) (prevLength >> 8 & 0xFF);
            bytes[7] = (byte) (prevLength & 0xFF);
            sink.emit(header, 8, 1);
            // One length byte plus the 8-byte header; for example, a 10-byte block returns 19.
            blockLength += 9;
            return blockLength;
        }
        BitWriter writer = state.writer;
        int entryCount = writer.size();
        writer.setLength(-2);
        // Each entry takes 6 bytes plus a 2-byte prefix; for example, 3 entries give 20, and the
        // method returns blockLength + 21.
        int headerLength = entryCount * 6 + 2;
        if (delta != 0) {
            // Copy the header and add delta to the value in bytes 2-3.
            header.ensureCapacity(headerLength);
            byte[] bytes = header.buffer;
            writer.copyTo(0, bytes, headerLength);
            // The header is copied so that state.writer stays unchanged. For example, bytes 0x01
            // 0x02 (258) with delta 3 become 261, written as 0x01 0x05.
            int current = ((bytes[2] & 0xFF) << 8 | bytes[3] & 0xFF) + delta;
            bytes[2] = (byte) (current >> 8 & 0xFF);
            bytes[3] = (byte) (current & 0xFF);
        } else {
            extended = writer;
        }
        sink.emit(extended, headerLength, 1);
        return blockLength + 1 + headerLength;
    }
}
