/*
 * Computes where a popup anchored to text goes on screen. It reads the current position from a
 * class_ source and falls back to the last position when the source reports an unspecified one. It
 * then adds the anchor bounds position, the integer-rounded handle position and an alignment
 * offset for the content size. The last position is kept in new__3 across calls.
 */
package androidx.compose.foundation.text.selection;

import androidx.compose.ui.unit.LayoutDirection;

import app.proxy.StringDecoder;

import app.core.LazyState;

import unit.CaptureBounds;
import unit.Offsets;

public final class catch__2 implements androidx.compose.ui.window.throws__2 {
    public final LazyState if__4;
    public final class_ for__3;
    /**
     * Last position used, starting at 0 so an unspecified first read places the popup at the
     * anchor's origin.
     */
    public long new__3;

    public catch__2(LazyState alignment, class_ handleSource) {
        this.if__4 = alignment;
        this.for__3 = handleSource;
        this.new__3 = 0L;
    }

    @Override
    public final long if__4(CaptureBounds anchorBounds, long size, LayoutDirection layoutDirection, long contentSize) {
        long position = this.for__3.if__4();
        // An unspecified position falls back to the last known one
        if ((0x7fffffff7fffffffL & position) == 9205357640488583168L) {
            position = this.new__3;
        }
        // Stored on every call, so the next unspecified read reuses whatever this call produced.
        this.new__3 = position;
        long alignedOffset = this.if__4.align(contentSize, 0L, layoutDirection);
        long offset = Offsets.plus(anchorBounds.position(), StringDecoder.toIntOffset(position));
        return Offsets.plus(offset, alignedOffset);
    }
}
