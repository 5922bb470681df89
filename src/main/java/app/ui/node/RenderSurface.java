/*
 * Contract with no default behavior, so every effect comes from implementers. Its methods take
 * packed long positions and sizes, float matrix arrays, clip, input, output and callback specs,
 * and a Function2 listener paired with a ScrollScope. isDirty answers a boolean for a long
 * argument.
 */
package app.ui.node;

import app.graphics.CallbackSpec;
import app.graphics.InputSpec;
import app.layers.ClipSpec;
import app.ui3.OutputSpec;
import kotlin.jvm.functions.Function2;

public interface RenderSurface {
    void setPosition(final long p0);

    long shiftValue(final long p0, final boolean p1);

    void clearSurface();

    void attachListener(final Function2 p0, final ScrollScope p1);

    void destroy();

    void setSize(final long p0);

    void bindInput(final InputSpec p0, final OutputSpec p1);

    float[] getUnderlyingMatrix_sQKQjiQ();

    void applyClip(final ClipSpec p0, final boolean p1);

    void setMatrix(final float[] p0);

    void invalidate();

    boolean isDirty(final long p0);

    void copyMatrix(final float[] p0);

    void setCallback(final CallbackSpec p0);
}
