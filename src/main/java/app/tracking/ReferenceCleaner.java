/*
 * Wraps a DelegateChannel and pairs it with a ScrollerSession. The session is built from a
 * reference queue and a concurrent map that every instance shares. Both stop and shutdown mark the
 * session closed and clear it once. They then stop the wrapped channel, with shutdown calling
 * shutdownNow, and return it.
 */
package app.tracking;

import java.lang.ref.ReferenceQueue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.logging.Logger;

public final class ReferenceCleaner extends ChatFlowCollector {
    /**
     * Static, so sessions from every instance register with the same queue and map.
     */
    public static final ReferenceQueue referenceQueue = new ReferenceQueue();
    public static final ConcurrentHashMap cacheMap = new ConcurrentHashMap();
    public static final Logger logger = Logger.getLogger(ReferenceCleaner.class.getName());
    public final ScrollerSession cleaner;

    public ReferenceCleaner(DelegateChannel channel) {
        super(channel);
        ReferenceQueue queue = referenceQueue;
        ConcurrentHashMap map = cacheMap;
        this.cleaner = new ScrollerSession(this, channel, queue, map);
    }

    @Override
    public final rpc.StoppableChannel stop() {
        ScrollerSession session = this.cleaner;
        // Only the first call clears the tracked reference
        if (!session.closed.getAndSet(true)) {
            session.clear();
        }
        // The channel is stopped on every call, including repeated ones, because only the clear is
        // guarded.
        this.channel.stop();
        return this.channel;
    }

    @Override
    public final rpc.StoppableChannel shutdown() {
        ScrollerSession session = this.cleaner;
        // Only the first call clears the tracked reference
        if (!session.closed.getAndSet(true)) {
            session.clear();
        }
        this.channel.shutdownNow();
        return this.channel;
    }
}
