/*
 * Builds a table indexed by LazyThreadSafetyMode ordinal that gives SYNCHRONIZED, PUBLICATION and
 * NONE the fixed case numbers 1, 2 and 3, so a switch can branch on these numbers.
 */
package app.compat;

import kotlin.LazyThreadSafetyMode;

/**
 * Switch table mapping {@link LazyThreadSafetyMode} ordinals to case indices.
 */
public abstract class LazyModeSwitchMap {

    public static final int[] $SwitchMap$kotlin$LazyThreadSafetyMode;

    static {
        int[] modes = new int[LazyThreadSafetyMode.values().length];
        // Each store is guarded on its own, so a constant missing from the runtime enum leaves
        // only its slot at 0 and class initialization still completes.
        try {
            modes[LazyThreadSafetyMode.SYNCHRONIZED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            modes[LazyThreadSafetyMode.PUBLICATION.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            modes[LazyThreadSafetyMode.NONE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$kotlin$LazyThreadSafetyMode = modes;
    }
}
