/*
 * Holds state for two separate jobs, chosen by constructor. One is HPACK output to a ByteSink,
 * covering prefixed integers, raw strings and a dynamic table capped at 4096 bytes. The other
 * generates string ids made of an optional group prefix and a stepped number. The sink field holds
 * either the ByteSink or that prefix string, so each method needs the matching constructor.
 */
package app.http2;

import app.io.stream.ByteSink;

import java.io.Serializable;
import java.util.Arrays;

import okio.ByteString;

/**
 * HPACK integer/string writer and dynamic table encoder state.
 * The same fields also serve an incremental id generator.
 *
 * @see ChatTypeSwitchMap
 */
public final class HpackWriter {

    public final Object sink;

    // Incremental id state; the writer keeps its table count, head, byte size and entries here
    public int baseId;
    public int idStep;
    public int currentId;
    public Serializable idString;

    public HpackWriter(final int keywordRequestId, final int keywordPendingId) {
        this(Integer.MIN_VALUE, keywordRequestId, keywordPendingId);
    }

    public HpackWriter(final int gid,
                final int keywordRequestId, final int keywordPendingId) {
        // Integer.MIN_VALUE means no group and gives an empty prefix. Any other value makes the
        // prefix the group number followed by a slash.
        this.sink = gid != Integer.MIN_VALUE ? gid + "/" : "";

        this.baseId = keywordRequestId;
        this.idStep = keywordPendingId;
        // MIN_VALUE marks that nextId has not run yet.
        this.currentId = Integer.MIN_VALUE;
        this.idString = "";
    }

    public HpackWriter(ByteSink sink) {
        // Eight empty slots with the head at 7 mirror the reader's initial dynamic table.
        this.idString = new HeaderEntry[8];
        this.idStep = 7;
        this.sink = sink;
    }

    public void writeInt(int value, int prefixMask, int bits) {
        ByteSink byteStream = (ByteSink) sink;
        if (value < prefixMask) {
            byteStream.writeByte(bits | value);
            return;
        }
        byteStream.writeByte(bits | prefixMask);
        // For example, 1337 with mask 31 writes 31, then 1306 as 0x9A (the low seven bits, 26,
        // plus the continuation bit) followed by 0x0A.
        value -= prefixMask;
        while (value >= 0x80) {
            byteStream.writeByte(0x80 | (value & 0x7f));
            value >>>= 7;
        }
        byteStream.writeByte(value);
    }

    public void insertEntry(final HeaderEntry entry) {
        int delta = entry.size;

        if (delta > 4096) {
            Arrays.fill((HeaderEntry[]) idString, null);
            idStep = ((HeaderEntry[]) idString).length - 1;
            baseId = 0;
            currentId = 0;
            return;
        }
        // Evicts the oldest entries from the array end until the new entry fits within 4096 bytes,
        // then shifts the survivors up.
        int bytesToRecover = (currentId + delta) - 4096;
        if (bytesToRecover > 0) {
            int evictions = 0;
            for (int i = ((HeaderEntry[]) idString).length - 1; i >= idStep && bytesToRecover > 0; i--) {
                bytesToRecover -= ((HeaderEntry[]) idString)[i].size;
                currentId -= ((HeaderEntry[]) idString)[i].size;
                baseId--;
                evictions++;
            }
            System.arraycopy(((HeaderEntry[]) idString), idStep + 1, ((HeaderEntry[]) idString), idStep + 1 + evictions,
                    baseId);
            idStep += evictions;
        }

        if (baseId + 1 > ((HeaderEntry[]) idString).length) {
            HeaderEntry[] doubled = new HeaderEntry[((HeaderEntry[]) idString).length * 2];
            System.arraycopy(((HeaderEntry[]) idString), 0, doubled, ((HeaderEntry[]) idString).length,
                    ((HeaderEntry[]) idString).length);
            idStep = ((HeaderEntry[]) idString).length - 1;
            idString = doubled;
        }
        ((HeaderEntry[]) idString)[idStep--] = entry;
        ++baseId;
        currentId += delta;
    }

    public void nextId() {
        // The first id is baseId and each later one adds idStep. For example, group 3, base 100
        // and step 5 yield 3/100, then 3/105.
        int delta = this.currentId == Integer.MIN_VALUE
                ? this.baseId
                : this.idStep + this.currentId;
        this.currentId = delta;
        this.idString = (String) sink + String.valueOf(delta);
    }

    public void checkIdGenerated() {
        if (this.currentId == Integer.MIN_VALUE) {
            throw new IllegalStateException("generateNewId() must be called before retrieving ids.");
        }
    }

    public void writeByteString(final ByteString data) {
        // Prefix 0 leaves the high bit clear, marking the string as not Huffman-coded, and the raw
        // bytes follow.
        writeInt(data.size(), 127, 0);
        ((ByteSink) sink).write(data);
    }
}
