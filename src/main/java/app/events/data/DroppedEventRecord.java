/*
 * Immutable record of how many events were dropped and the LogEventDropped.Reason given for them;
 * the constructor stores both as passed, without checks.
 */
package app.events.data;

import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;

public final class DroppedEventRecord {

    public final long count;

    public final LogEventDropped.Reason reason;

    static {
        LogEventDropped.Reason reason_ = LogEventDropped.Reason.REASON_UNKNOWN;
    }

    public DroppedEventRecord(long count, LogEventDropped.Reason reason) {
        this.count = count;
        this.reason = reason;
    }
}
