/*
 * Builds a kotlin Instant from epoch seconds plus a signed nanosecond adjustment. Floor arithmetic
 * splits the adjustment into whole seconds and a non-negative nanosecond part. Sums that overflow
 * or fall outside a fixed range become the Instant at Long.MIN_VALUE or Long.MAX_VALUE seconds.
 */
package app.time.serial;

import kotlin.time.Instant;

public final class InstantFactory {
    public static Instant ofSecondsAndNanos(int nanosAdjustment, long epochSeconds) {
        long nanos = nanosAdjustment;
        // floor division of the nanosecond adjustment into whole seconds
        long extraSeconds = nanos / 1000000000L;
        // Truncating division is moved down one only for a negative, inexact adjustment. For
        // example, -1500000000 gives -1, then -2.
        if ((nanos ^ 0x3b9aca00L) < 0L && extraSeconds * 1000000000L != nanos) {
            extraSeconds += -1L;
        }
        long totalSeconds = epochSeconds + extraSeconds;
        Instant instant;
        // saturate on overflow of the addition
        if ((epochSeconds ^ totalSeconds) < 0L && (extraSeconds ^ epochSeconds) >= 0L) {
            if (epochSeconds > 0L) {
                instant = Instant.Companion.fromEpochSeconds(Long.MAX_VALUE, 0L);
            } else {
                instant = Instant.Companion.fromEpochSeconds(Long.MIN_VALUE, 0L);
            }
        } else if (totalSeconds < -31557014167219200L) {
            instant = Instant.Companion.fromEpochSeconds(Long.MIN_VALUE, 0L);
        } else if (totalSeconds > 31556889864403199L) {
            instant = Instant.Companion.fromEpochSeconds(Long.MAX_VALUE, 0L);
        } else {
            // floor modulo keeps the nanosecond part non-negative
            long remainder = nanos % 1000000000L;
            // For negative nonzero remainders the bit expression adds 1000000000, otherwise 0. For
            // example, -1500000000 leaves -500000000, which becomes 500000000 to go with the
            // seconds reduced by 2.
            instant = new Instant(totalSeconds, (int) (remainder + (((remainder ^ 0x3b9aca00L) & (-remainder | remainder)) >> 63 & 0x3b9aca00L)));
        }
        return instant;
    }
}
