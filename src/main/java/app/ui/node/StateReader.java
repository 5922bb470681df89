/*
 * Implements StateSource by casting source to LinkedNode and returning the value flag of its node.
 * A source that is not a LinkedNode throws ClassCastException.
 */
package app.ui.node;

import app.ui.chain.LinkedNode;

public final class StateReader implements StateSource {
    public final Updatable source;
    public static final Phase phaseMarker;

    public StateReader(final Updatable source) {
        this.source = source;
    }

    @Override
    public final boolean readState() {
        return ((LinkedNode)this.source).node.value;
    }

    static {
        phaseMarker = Phase.FINAL;
    }
}
