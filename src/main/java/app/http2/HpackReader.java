/*
 * Decodes HPACK fields from a buffered source: prefixed integers, literal or Huffman-coded
 * strings, and header names looked up in the static table or a dynamic table. The dynamic table
 * fills a HeaderEntry array from its end toward index 0, so the newest entry sits just after
 * dynamicTableHead. insertEntry evicts the oldest entries to stay within maxHeaderTableSize and
 * doubles the array when it is full.
 */
package app.http2;

import app.io.stream.BufferedSource;
import app.io.stream.BufferedSources;

import stream.ItemDiffCallback;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;

import okio.ByteString;

/**
 * HPACK length and string readers, including the internal dynamic table helper.
 *
 * @see HpackWriter
 */
public final class HpackReader {

    public final BufferedSource source;
    public final ArrayList entries = new ArrayList();

    /**
     * Slots above dynamicTableHead hold live entries, with the oldest at the highest index.
     * dynamicTableCount and dynamicTableBytes track their number and their summed sizes.
     */
    public HeaderEntry[] dynamicTable = new HeaderEntry[8];
    public int dynamicTableHead = dynamicTable.length - 1;
    public int dynamicTableCount = 0;
    public int dynamicTableBytes = 0;

    public int headerTableSize = 4096;
    public int maxHeaderTableSize = 4096;

    public HpackReader(Source source) {
        this.source = BufferedSources.buffer(source);
    }

    /**
     * Read an HPACK integer whose prefix is {@code remaining & prefixMask}.
     */
    public final int readVarInt(int remaining, int prefixMask) {
        int prefix = remaining & prefixMask;
        if (prefix < prefixMask) {
            return prefix;
        }
        // Continuation bytes carry 7 bits each, least significant group first. With mask 31 and
        // prefix 31, bytes 0x9A then 0x0A give 31 + 26 + (10 << 7) = 1337.
        int vl = 0;
        do {
            int byteVal = source.readByte();
            if ((byteVal & 0x80) == 0) {
                return prefixMask + ((byteVal & 0x7f) << vl);
            }
            prefixMask += (byteVal & 0x7f) << vl;
            vl += 7;
        } while (true);
    }

    public final ByteString readString() {
        final byte by = source.readByte();
        final boolean e = (by & 0x80) == 0x80; // high bit marks Huffman coding
        // The low seven bits start the length prefix, so lengths of 127 or more continue in the
        // following bytes.
        int length = readVarInt((by & 0xff) & 0x7f, 0x7f);

        if (e) { // Huffman encoded
            ChatTypeSwitchMap chatTypeSwitchMap = ChatTypeSwitchMap.HUFFMAN;
            source.require(length);
            byte[] data = source.buffer.readByteArray(length);
            chatTypeSwitchMap.getClass();
            ByteArrayOutputStream baos = new ByteArrayOutputStream();

            // Decoding walks a tree whose internal nodes have 256 children. Each step indexes by
            // the next eight buffered bits, and a leaf emits its symbol and consumes only its own
            // bitCount bits, leaving the rest for the next code.
            ItemDiffCallback node = chatTypeSwitchMap.root;
            ItemDiffCallback root = node;
            int accumulator = 0;
            int accumulatorBits = 0;

            for (byte current : data) {
                accumulator = (accumulator << 8) | (current & 0xff);
                accumulatorBits += 8;

                while (accumulatorBits >= 8) {
                    int childIdx = (accumulator >>> (accumulatorBits - 8)) & 0xff;
                    node = ((ItemDiffCallback[]) node.children)[childIdx];
                    if (node.children == null) {
                        baos.write(node.symbol);
                        accumulatorBits -= node.bitCount;
                        node = root;
                        continue;
                    }
                    accumulatorBits -= 8;
                }
            }
            // Leftover bits are padded with zeros on the right. Decoding stops when the lookup
            // reaches an internal node or a leaf that needs more bits than remain.
            while (accumulatorBits > 0) {
                int childIdx = (accumulator << (8 - accumulatorBits)) & 0xff;
                node = ((ItemDiffCallback[]) node.children)[childIdx];
                if (node.children != null || node.bitCount > accumulatorBits) {
                    break;
                }
                baos.write(node.symbol);
                accumulatorBits -= node.bitCount;
                node = root;
            }
            byte[] decoded = baos.toByteArray();
            return ByteString.of(decoded);
        }

        return source.readByteString(length);
    }

    public final ByteString getHeader(int index) throws IOException {
        if (index >= 0 && index <= StaticConstants.STATIC_HEADER_TABLE.length - 1) {
            return StaticConstants.STATIC_HEADER_TABLE[index].name;
        }
        // Indices past the static table count back from the newest dynamic entry, so the first
        // such index maps to dynamicTableHead + 1.
        int dynamicTableIndex = dynamicTableHead + 1 + (index - StaticConstants.STATIC_HEADER_TABLE.length);
        if (dynamicTableIndex >= 0 && dynamicTableIndex < dynamicTable.length) {
            return dynamicTable[dynamicTableIndex].name;
        }
        throw new IOException("Header index too large " + (index + 1));
    }

    public final int evictEntries(int bytes) {
        int evictions = 0;

        if (bytes > 0) {
            // Frees entries oldest first until at least the requested bytes are recovered, then
            // shifts the survivors toward the array end by the eviction count. A zero or negative
            // request evicts nothing.
            for (int i = dynamicTable.length - 1; i >= dynamicTableHead && bytes > 0; i--) {
                bytes -= dynamicTable[i].size;
                dynamicTableBytes -= dynamicTable[i].size;
                dynamicTableCount--;
                evictions++;
            }
            System.arraycopy(this.dynamicTable, dynamicTableHead + 1, dynamicTable, dynamicTableHead + 1 + evictions,
                    dynamicTableCount);
            dynamicTableHead += evictions;
        }
        return evictions;
    }

    public final void insertEntry(final HeaderEntry entry) {
        entries.add(entry);
        int delta = entry.size;

        // An entry larger than the whole table empties the table instead of being stored, although
        // it was already added to entries.
        if (delta > maxHeaderTableSize) {
            Arrays.fill(dynamicTable, null);
            dynamicTableHead = dynamicTable.length - 1;
            dynamicTableCount = 0;
            dynamicTableBytes = 0;
            return;
        }
        int bytesToRecover = (dynamicTableBytes + delta) - maxHeaderTableSize;
        evictEntries(bytesToRecover);

        // When the array is full it doubles, with the old entries copied into its upper half. For
        // example, a full table of 8 becomes 16 slots with entries in 8 to 15 and the head at 7.
        if (dynamicTableCount + 1 > dynamicTable.length) {
            HeaderEntry[] doubled = new HeaderEntry[dynamicTable.length * 2];
            System.arraycopy(dynamicTable, 0, doubled, dynamicTable.length, dynamicTable.length);
            dynamicTableHead = dynamicTable.length - 1;
            dynamicTable = doubled;
        }
        dynamicTable[dynamicTableHead--] = entry;
        ++dynamicTableCount;
        dynamicTableBytes += delta;
    }
}
