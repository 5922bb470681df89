/*
 * Tracks which interactions are still in progress and publishes them as bit flags. Start events
 * are added to the shared vector. A release, cancel, focus end or drag stop removes the start
 * event it refers to. After each event, the remaining entries are folded into one int: focus 1,
 * press 2, drag 4. The result is handed to the int state owned by the x_2 passed in. Because the
 * bits are rebuilt from the whole vector each time, two overlapping presses keep bit 2 set until
 * both have ended.
 */
package androidx.compose.foundation.text;

import collection.MutableVector;

import coroutines.Continuation;

import interaction.DragStart;
import interaction.DragStop;
import interaction.FocusEnd;
import interaction.FocusStart;
import interaction.Interaction;
import interaction.PressCancel;
import interaction.PressRelease;
import interaction.PressStart;

import kotlin.Unit;
import kotlinx.coroutines.flow.FlowCollector;

public final class w_2 implements FlowCollector {
    public final MutableVector super__3;
    public final x_2 throw__3;

    public w_2(MutableVector interactions, x_2 flagState) {
        this.super__3 = interactions;
        this.throw__3 = flagState;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        int flags;
        Interaction interaction = (Interaction) obj;
        boolean isStart = false;
        // Only these three types count as starts; any other interaction changes nothing in the
        // vector but still triggers a recount.
        if (interaction instanceof PressStart || interaction instanceof FocusStart
                || interaction instanceof DragStart) {
            isStart = true;
        }
        MutableVector interactions = this.super__3;
        if (isStart) {
            interactions.add(interaction);
        } else if (interaction instanceof PressRelease) {
            interactions.remove(((PressRelease) interaction).start);
        } else if (interaction instanceof PressCancel) {
            interactions.remove(((PressCancel) interaction).start);
        } else if (interaction instanceof FocusEnd) {
            interactions.remove(((FocusEnd) interaction).start);
        } else if (interaction instanceof DragStop) {
            interactions.remove(((DragStop) interaction).start);
        }
        Object[] content = interactions.content;
        int size = interactions.size;
        // Combine the still active interactions into one bit set
        flags = 0;
        // Scans only the first size slots, because the content array can be longer than the live
        // count. For example, an active press plus an active drag give 2 | 4 = 6.
        for (int i = 0; i < size; i++) {
            Interaction active = (Interaction) content[i];
            if (active instanceof PressStart) {
                flags |= 2;
            } else if (active instanceof FocusStart) {
                flags |= 1;
            } else if (active instanceof DragStart) {
                flags |= 4;
            }
        }
        ((androidx.compose.runtime.c0_2) this.throw__3.for__3).class__2(flags);
        return Unit.INSTANCE;
    }
}
