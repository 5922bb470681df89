package app.ui.node;

import app.ui.chain.LinkedNode;

public final class TailNode extends LinkedNode {
    /**
     * Mirrors whichever of attach or detach was called last.
     */
    public boolean attached;

    @Override
    public final void attach() {
        this.attached = true;
    }

    @Override
    public final void detach() {
        this.attached = false;
    }

    @Override
    public final String toString() {
        return "<tail>";
    }
}
