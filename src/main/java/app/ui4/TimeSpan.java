/*
 * Immutable pair of start and end longs; the shared UNSET instance sets both ends to
 * -9223372036854775807.
 */
package app.ui4;

public final class TimeSpan {

    public static final TimeSpan UNSET = new TimeSpan(-9223372036854775807L, -9223372036854775807L);
    public final long start;
    public final long end;

    public TimeSpan(long start, long end) {
        this.start = start;
        this.end = end;
    }
}
