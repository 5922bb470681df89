/*
 * Offers a table of powers of ten from 1 to 1000000000, plus a helper that pads small values.
 */
package app.time.serial;

public abstract class NumberFormatting {
    public static final int[] powersOfTen = {1, 10, 100, 1000, 10000, 100000, 1000000, 10000000, 100000000, 1000000000};

    // pads single-digit values with a leading zero
    public static final void appendPadded(StringBuilder padTarget, StringBuilder valueTarget, int value) {
        // Pad and value may go to different builders. Any value below 10, negatives included, gets
        // the '0'.
        if (value < 10) {
            padTarget.append('0');
        }
        valueTarget.append(value);
    }
}
