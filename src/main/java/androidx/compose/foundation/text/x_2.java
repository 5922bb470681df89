package androidx.compose.foundation.text;

import androidx.compose.runtime.m_2;
import androidx.compose.runtime.switch__2;

import interaction.InteractionSource;

public final class x_2 {
    public final InteractionSource if__4;
    public final m_2 for__3;

    public x_2(InteractionSource source) {
        this.if__4 = source;
        // Starts at 0, meaning no interaction is active.
        this.for__3 = switch__2.return__3(0);
    }
}
