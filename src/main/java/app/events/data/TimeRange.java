/*
 * Immutable start and end pair; the constructor does not check that start precedes end.
 */
package app.events.data;

public final class TimeRange {

    public final long windowStart;

    public final long windowEnd;
    public TimeRange(long windowStart, long windowEnd) {
        this.windowStart = windowStart;
        this.windowEnd = windowEnd;
    }
}
