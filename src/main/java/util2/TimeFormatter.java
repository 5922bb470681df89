/*
 * Formats a millisecond duration into a shared static char buffer as a signed, compact string such
 * as "+1h2m3s4ms", and also offers small argument checks and an object-id writer. printDuration
 * takes the lock and calls formatDuration, which fills buffer and returns the length by chaining
 * writeComponent calls for days, hours, minutes, seconds and milliseconds, each returning the next
 * write position.
 */
package util2;

import java.io.PrintWriter;

public abstract class TimeFormatter {
    /**
     * Guards buffer; callers of formatDuration outside printDuration must hold it too, since every
     * call overwrites the same array.
     */
    public static final Object LOCK = new Object();
    public static char[] buffer = new char[24];

    public static void checkArgument(boolean condition, String message) {
        if (!condition) {
            throw new IllegalArgumentException(message);
        }
    }

    /**
     * Writes the simple class name, or for anonymous classes (empty simple name) the full name
     * after its last dot, then '{' and the identity hash in hex.
     */
    public static void appendObjectId(StringBuilder sb, Object obj) {
        if (obj == null) {
            sb.append("null");
            return;
        }

        String simpleName = obj.getClass().getSimpleName();
        if (simpleName.length() <= 0) {
            simpleName = obj.getClass().getName();
            int lastDotIndex = simpleName.lastIndexOf('.');

            if (lastDotIndex > 0) {
                simpleName = simpleName.substring(lastDotIndex + 1);
            }
        }

        sb.append(simpleName);
        sb.append('{');
        sb.append(Integer.toHexString(System.identityHashCode(obj)));
    }
    public static void checkNonNegative(int value) {
        if (value < 0) {
            throw new IllegalArgumentException();
        }
    }
    public static void checkNotNull(Object obj, String message) {
        if (obj == null) {
            throw new NullPointerException(message);
        }
    }
    public static void printDuration(long value, PrintWriter printWriter) {
        synchronized (LOCK) {
            int length = formatDuration(value);
            printWriter.print(new String(buffer, 0, length));
        }
    }
    public static int formatDuration(long duration) {
        if (TimeFormatter.buffer.length < 0) {
            TimeFormatter.buffer = new char[0];
        }
        char[] buf = TimeFormatter.buffer;
        // Zero is written as "0", with no sign or units.
        if (duration == 0) {
            buf[0] = '0';
            return 1;
        }
        long abs;
        int sign;
        if (duration > 0) {
            abs = duration;
            sign = 43;
        } else {
            abs = -duration;
            sign = 45;
        }
        // For 3723004 ms: millis 4 and seconds 3723, which splits into 1 h, 2 m and 3 s.
        int millis = (int) (abs % 1000);
        int seconds = (int) Math.floor((double) (abs / 1000));
        int days;
        if (seconds >= 86400) {
            days = seconds / 86400;
            seconds -= days * 86400;
        } else {
            days = 0;
        }
        int hours;
        if (seconds >= 3600) {
            hours = seconds / 3600;
            seconds -= hours * 3600;
        } else {
            hours = 0;
        }
        int minutes;
        if (seconds >= 60) {
            minutes = seconds / 60;
            seconds -= minutes * 60;
        } else {
            minutes = 0;
        }
        buf[0] = (char) sign;
        // A component is forced once an earlier one has moved pos past 1, so later zeros still
        // print: 3600000 gives "+1h0m0s0ms". Milliseconds are always written.
        int afterDays = writeComponent(buf, days, 'd', 1, false, 0);
        int afterHours = writeComponent(buf, hours, 'h', afterDays,
                afterDays != 1, 0);
        int afterMinutes = writeComponent(buf, minutes, 'm', afterHours,
                afterHours != 1, 0);

        // Milliseconds end with "ms".
        int end = writeComponent(buf, millis, 'm',
                writeComponent(buf, seconds, 's', afterMinutes, afterMinutes != 1, 0), true, 0);

        // Completes the unit "ms"; for 3723004 the result is "+1h2m3s4ms", length 10.
        buf[end] = 's';
        return end + 1;
    }

    /**
     * Writes value then unit at pos and returns the position after them, or returns pos unchanged
     * if value is 0 and not forced. A hundreds digit forces a tens digit, so 105 gives "105", not
     * "15"; every call here passes padDigits 0.
     */
    public static int writeComponent(char[] buf, int value, char unit, int pos, boolean force, int padDigits) {
        if (force || value > 0) {
            int end;
            if ((force && padDigits >= 3) || value > 99) {
                int hundreds = value / 100;
                buf[pos] = (char) (hundreds + 48);
                end = pos + 1;
                value -= hundreds * 100;
            } else {
                end = pos;
            }
            if ((force && padDigits >= 2) || value > 9 || pos != end) {
                int tens = value / 10;
                buf[end] = (char) (tens + 48);
                end++;
                value -= tens * 10;
            }
            buf[end] = (char) (value + 48);
            buf[end + 1] = unit;
            return end + 2;
        }
        return pos;
    }
}
