package app.ui.node;

import app.hit.HitResult;

public interface HitTestable extends KeyListener {
    /**
     * Both defaults return false, so implementers need only supply hitTest.
     */
    default boolean isTouchable() {
        return false;
    }

    void hitTest(final HitResult p0);

    default boolean isFocusable() {
        return false;
    }
}
