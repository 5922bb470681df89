/*
 * Modifier node that records its attachment: onAttach sets attached, onDetach clears it, and
 * toString returns the fixed label <tail>.
 */
package app.ui.node;

import androidx.compose.ui.Modifier;

public final class TailNode extends Modifier.Node {
    public boolean attached;

    @Override
    public final void onAttach() {
        this.attached = true;
    }

    @Override
    public final void onDetach() {
        this.attached = false;
    }

    @Override
    public final String toString() {
        return "<tail>";
    }
}
