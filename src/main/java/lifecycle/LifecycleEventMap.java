/*
 * Static table mapping each Lifecycle.Event ordinal to a small case number: ON_START gives 1,
 * ON_STOP gives 2, and every other event gives 0.
 */
package lifecycle;

import androidx.lifecycle.Lifecycle;

public abstract class LifecycleEventMap {
    // ordinal lookup used by switch statements over Lifecycle.Event
    public static final int[] $SwitchMap$androidx$lifecycle$Lifecycle$Event;

    static {
        int[] map = new int[Lifecycle.Event.values().length];
        // A NoSuchFieldError leaves that slot at 0, so the remaining entries are still filled.
        try {
            map[Lifecycle.Event.ON_START.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[Lifecycle.Event.ON_STOP.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$androidx$lifecycle$Lifecycle$Event = map;
    }
}
