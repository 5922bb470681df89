/*
 * Holds five pending lists, two of them queues of factories that a ListDrainer flattens. Reading
 * pendingWorkLazy or pendingDependentsLazy drains its queue once, caches the combined list and
 * leaves an empty queue behind.
 */
package app.work.model;

import kotlin.Lazy;
import kotlin.LazyKt;

import java.util.List;

public final class StateLists {
    public final List pendingIds;
    public final List pendingNames;
    /**
     * Not final because its ListDrainer replaces it with an empty list after draining.
     */
    public List pendingWork;
    public List pendingDependents;
    public final List pendingTags;
    public final Lazy pendingWorkLazy;
    public final Lazy pendingDependentsLazy;

    public StateLists(List ids, List tags, List names, List work, List dependents) {
        this.pendingIds = ids;
        this.pendingTags = tags;
        this.pendingNames = names;
        this.pendingWork = work;
        this.pendingDependents = dependents;
        this.pendingWorkLazy = LazyKt.lazy(new ListDrainer(this, 0));
        this.pendingDependentsLazy = LazyKt.lazy(new ListDrainer(this, 1));
    }
}
