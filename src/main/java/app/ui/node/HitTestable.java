/*
 * Node contract that requires hitTest on a SemanticsPropertyReceiver; isTouchable and isFocusable
 * both default to false.
 */
package app.ui.node;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

public interface HitTestable extends KeyListener {
    default boolean isTouchable() {
        return false;
    }

    void hitTest(final SemanticsPropertyReceiver p0);

    default boolean isFocusable() {
        return false;
    }
}
