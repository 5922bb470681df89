/*
 * Pairs an interaction source with an int state starting at 0; w_2 writes the focus, press and
 * drag bit flags into that state.
 */
package androidx.compose.foundation.text;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.SnapshotIntStateKt;

import androidx.compose.foundation.interaction.InteractionSource;

public final class x_2 {
    public final InteractionSource if__4;
    public final MutableIntState for__3;

    public x_2(InteractionSource source) {
        this.if__4 = source;
        this.for__3 = SnapshotIntStateKt.mutableIntStateOf(0);
    }
}
