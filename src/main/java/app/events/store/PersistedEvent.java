/*
 * Pairs a stored row id with the transport context and the event it belongs to, and gives value
 * equality over all three fields. The TransportContext used here is the imported library type,
 * because a single-type import takes precedence over the same-named class in this package. The
 * equals and hashCode methods call straight into the context and the event, so both have to be
 * non-null for those methods to work.
 */
package app.events.store;

import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;

public final class PersistedEvent {
    public final long id;
    public final TransportContext transportContext;
    public final EventInternal event;

    public PersistedEvent(long id, TransportContext transportContext, EventInternal event) {
        this.id = id;
        this.transportContext = transportContext;
        this.event = event;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof PersistedEvent) {
            PersistedEvent other = (PersistedEvent) o;
            return id == other.id
                    && transportContext.equals(other.transportContext)
                    && event.equals(other.event);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        long id = this.id;
        // Uses the same scheme as EventStoreConfig: the halves of the id are XORed into an int,
        // seeded with 0xf4243 (1000003), and each later field is mixed in after multiplying by
        // 1000003.
        return (((int) (id >>> 32 ^ id) ^ 0xf4243) * 1000003 ^ transportContext.hashCode()) * 1000003
                ^ event.hashCode();
    }

    @Override
    public final String toString() {
        return "PersistedEvent{id=" + id + ", transportContext=" + transportContext + ", event=" + event + "}";
    }
}
