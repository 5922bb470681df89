/*
 * Maps each FileWalkDirection ordinal to a fixed case number, TOP_DOWN to 1 and BOTTOM_UP to 2. If
 * a constant is absent at run time, its NoSuchFieldError is swallowed and its slot keeps the
 * default 0.
 */
package app.io;

import kotlin.io.FileWalkDirection;

// Ordinal lookup table for switching on FileWalkDirection.
public abstract class WalkDirectionOrdinals {
    public static final int[] $SwitchMap$kotlin$io$FileWalkDirection;

    static {
        int[] ordinals = new int[FileWalkDirection.values().length];
        try {
            ordinals[FileWalkDirection.TOP_DOWN.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[FileWalkDirection.BOTTOM_UP.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$kotlin$io$FileWalkDirection = ordinals;
    }
}
