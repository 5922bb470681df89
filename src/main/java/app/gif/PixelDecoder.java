package app.gif;

import bits.BitReader;

import android.graphics.Rect;

import java.util.Arrays;

/**
 * Decoder state for one frame; colorTable has four entries because each run code selects its color
 * with two bits.
 */
public final class PixelDecoder {

    public int pixelIndex;
    public int passIndex;
    public int[] pixels;
    public Rect frameBounds;
    public boolean interlaced;
    public boolean hasTransparency;

    public final int[] colorTable = new int[4];

    public int lastColor = 0xFFFFFFFF;
    public int lastIndex = -0x00000001;

    /**
     * Fills every other row, starting at row 0 or row 1, from run codes; each row starts on a byte
     * boundary of the input.
     */
    public final void decodeInterlacedPass(final BitReader reader,
                              final boolean fillEvenRows,
                              final Rect frameBounds, final int[] pixels) {
        final int width  = frameBounds.width();
        final int height = frameBounds.height();

        int row  = fillEvenRows ? 0x00000000 : 0x00000001;
        int base = row * width;

        while (true) {
            int filled = 0x00000000;
            while (true) {
                // Run code: 4-bit nibbles are read until the value reaches the threshold
                // for its length; the low two bits pick the color, the rest is the run.
                int  max   = 0x00000001;
                int  value = 0x00000000;
                int  color;
                int  run;

                while (true) {
                    // Nibbles are read while value < max, with max growing 1, 4, 16, 64, 256, so
                    // at most four nibbles form a code. Example: nibbles 1, 8 give 0x18 = 24 >=
                    // 16, so color 0 and run 6.
                    if (value >= max || max > 0x00000040) {
                        color = value & 0x00000003;
                        // A value below 4 carries no run length and fills the rest of the row.
                        run   = value < 0x00000004 ? width : (value >> 2);
                        break;
                    }
                    if (reader.bitsRemaining() < 0x00000004) {
                        // With fewer than four bits left, color -1 ends the pass below: no run
                        // can complete the row.
                        color = -0x00000001;
                        run   = 0x00000000;
                        break;
                    }
                    value = (value << 0x00000004) | reader.readBits(0x00000004);
                    max <<= 0x00000002;
                }
                if (color < 0x00000000) return;

                // Clamped so a run never spills into the next row.
                int count = Math.min(run, width - filled);
                if (count > 0x00000000) {
                    int end = base + count;
                    Arrays.fill(pixels, base, end, colorTable[color]);
                    filled += count;
                    base    = end;
                }

                if (filled >= width) {
                    // Steps two rows to keep the same parity as the starting row.
                    row += 0x00000002;
                    if (row >= height) return;

                    base = row * width;
                    reader.skipToByteBoundary();
                    break;
                }
            }
        }
    }

    public static int lookupColor(final int index, final int[] colorTable) {
        // An out-of-range index falls back to entry 0 instead of throwing.
        return index >= 0x0 && index < colorTable.length ? colorTable[index] : colorTable[0x0];
    }

    // Replaces the alpha byte with a 4-bit alpha value scaled to 8 bits.
    public static int withOpaqueAlpha(final int color, final int alpha) {
        // Multiplying by 0x11 copies the nibble into both halves: alpha 0xA becomes 0xAA, and 0xF
        // becomes 0xFF.
        return (color & 0x00FFFFFF) | ((alpha * 0x00000011) << 0x00000018);
    }
}
