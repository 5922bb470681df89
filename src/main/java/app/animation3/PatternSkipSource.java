/*
 * Passes bytes from a wrapped BufferSource to the caller through an internal ByteSink buffer,
 * watching for a fixed four-byte marker. read first tops the buffer up to the requested count. It
 * then copies everything through each marker it finds, may rewrite the 16-bit value that follows,
 * and finally copies the rest.
 */
package app.animation3;

import app.compat.BlockFormats;
import app.io.stream.BufferSource;
import app.io.stream.ByteSink;
import app.io.stream.ByteStrings;
import app.io.stream.LazyInitializer;

import kotlin.ranges.RangesKt;

import okio.ByteString;

public final class PatternSkipSource extends LazyInitializer {

    public static final ByteString pattern;
    public final ByteSink buffer;

    static {
        ByteString.Companion.getClass();
        pattern = ByteStrings.decodeHex("0021F904");
    }

    public PatternSkipSource(BufferSource delegate) {
        super(delegate);
        this.buffer = new ByteSink();
    }

    /**
     * True when j bytes are already buffered. Otherwise it reads only the shortfall from the
     * delegate and is true only if all of it arrived.
     */
    public final boolean requireBytes(long j) {
        ByteSink byteStream = this.buffer;
        if (byteStream.size >= j) {
            return true;
        }
        long needed = j - byteStream.size;
        return super.read(byteStream, needed) == needed;
    }

    @Override
    public final long read(ByteSink sink, long byteCount) {
        requireBytes(byteCount);
        ByteSink byteStream = this.buffer;
        // An empty buffer after the top-up means the delegate is exhausted, so -1 signals end of
        // stream unless zero bytes were asked for.
        if (byteStream.size == 0) {
            return byteCount != 0 ? -1L : 0L;
        }
        long totalRead = 0;
        while (true) {
            ByteString marker = pattern;
            long fromIndex = -1;
            // A candidate first byte counts only where the whole marker matches.
            do {
                byte byteAt = marker.getByte(0);
                fromIndex = this.buffer.indexOf(byteAt, fromIndex + 1, Long.MAX_VALUE);
                if (fromIndex == -1) {
                    break;
                }
            } while (!requireBytes(marker.size()) || !byteStream.rangeEquals(fromIndex, marker));
            if (fromIndex == -1) {
                break;
            }
            // Copies the bytes before the marker and the marker itself, so the buffer now starts
            // just after the marker.
            totalRead += RangesKt.coerceAtLeast(byteStream.read(sink, fromIndex + 4), 0L);
            // A 16-bit value below 2 after the marker is rewritten as 10.
            if (requireBytes(5L) && byteStream.getByte(4L) == 0) {
                int high = byteStream.getByte(2L) & 0xFF;
                BlockFormats.Format format = BlockFormats.FORMAT;
                // Bytes 1 and 2 after the marker form a little-endian value. For 0x01, 0x00 the
                // value is 1, so byte 0 is copied, 0x0A 0x00 is written in place of bytes 1 and 2,
                // and those three buffered bytes are skipped.
                int value = (high << 8) | (byteStream.getByte(1L) & 0xFF);
                if (value < 2) {
                    sink.writeByte(byteStream.getByte(0L));
                    sink.writeByte(10);
                    sink.writeByte(0);
                    byteStream.skip(3L);
                }
            }
        }

        if (totalRead < byteCount) {
            long remaining = byteCount - totalRead;
            long read = byteStream.read(sink, remaining);
            totalRead += RangesKt.coerceAtLeast(read, 0L);
        }
        if (totalRead == 0) {
            return -1L;
        }
        return totalRead;
    }
}
