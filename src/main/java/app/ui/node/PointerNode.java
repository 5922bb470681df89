/*
 * Pointer-input node contract in which implementers supply processPointer and invalidateNode. The
 * default onAttach and onDetach both call invalidateNode, so attaching or detaching a node
 * triggers it. getRemainingSpace defaults to SizeConstants.ZERO_PACKED, isHitTestable defaults to
 * false, and onReset does nothing.
 */
package app.ui.node;

import androidx.compose.ui.input.pointer.PointerEventPass;

public interface PointerNode extends KeyListener {
    default boolean isHitTestable() {
        return false;
    }

    default void onDetach() {
        invalidateNode();
    }

    default long getRemainingSpace() {
        int zeroInt = SizeConstants.ZERO_INT;
        return SizeConstants.ZERO_PACKED;
    }

    void processPointer(final androidx.compose.ui.input.pointer.final__2 p0, final PointerEventPass p1, final long p2);

    default void onReset() {
    }

    @Override
    default void onAttach() {
        invalidateNode();
    }

    void invalidateNode();
}
