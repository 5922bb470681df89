/*
 * Immutable start and end longs, with no check on their order.
 */
package app.events.data;

public final class TimeWindow {
    public final long windowStart;
    public final long windowEnd;

    public TimeWindow(long windowStart, long windowEnd) {
        this.windowStart = windowStart;
        this.windowEnd = windowEnd;
    }
}
