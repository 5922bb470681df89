package app.ui.node;

import app.ui.chain.LinkedNode;

/**
 * A LinkedNode with no state of its own; only its text form differs.
 */
public final class ListHead extends LinkedNode {
    @Override
    public final String toString() {
        return "<Head>";
    }
}
