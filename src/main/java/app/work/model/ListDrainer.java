/*
 * Flattens one of the two factory queues held by a StateLists into a single list, then swaps that
 * queue for an empty list. StateLists wraps one drainer of each kind in a Lazy, so each queue is
 * flattened on first access and the cached result is reused after that.
 */
package app.work.model;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

/**
 * Concatenates the lists produced by the queued factories of a {@link StateLists}
 * and then empties that queue.
 */
public final class ListDrainer implements Function0 {
    /**
     * A kind of 0 selects pendingWork; any other value selects pendingDependents.
     */
    public final int kind;
    public final StateLists owner;

    public ListDrainer(StateLists stateLists, int i) {
        this.kind = i;
        this.owner = stateLists;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        StateLists stateLists = this.owner;
        switch (i) {
            case 0:
                // The queue is read when invoke runs, not at construction, so factories set on the
                // owner before first access are included.
                List list = stateLists.pendingWork;
                ArrayList arrayList = new ArrayList();
                int size = list.size();
                for (int i2 = 0; i2 < size; i2++) {
                    // Each queued element has to be a Function0 that returns a List, or the casts
                    // throw; results are appended in queue order, so factory order decides list
                    // order.
                    CollectionsKt.addAll(arrayList, (List) ((Function0) list.get(i2)).invoke());
                }
                List listEmptyList = CollectionsKt.emptyList();
                // Swapping in an empty list drops the factories so they are not run a second time;
                // only the owner's reference changes, and the old list itself is left as it was.
                stateLists.pendingWork = listEmptyList;
                return arrayList;
            default:
                List list2 = stateLists.pendingDependents;
                ArrayList arrayList2 = new ArrayList();
                int size2 = list2.size();
                for (int i3 = 0; i3 < size2; i3++) {
                    CollectionsKt.addAll(arrayList2, (List) ((Function0) list2.get(i3)).invoke());
                }
                List listEmptyList2 = CollectionsKt.emptyList();
                stateLists.pendingDependents = listEmptyList2;
                return arrayList2;
        }
    }
}
