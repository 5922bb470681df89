/*
 * Captures the arguments of one AnimatedWidgets.CoroutineLayout call so the composition runtime
 * can replay it. invoke casts its first argument to a Composer, ignores the second, and calls
 * CoroutineLayout again with the stored fields in constructor order.
 */
package animation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

public final class CoroutineLayoutInvoker implements Function2 {
    public final float endX;
    public final float endY;
    public final Modifier host;
    public final int mode;
    public final long timeout;
    public final float startX;
    public final float startY;
    public final int flags;

    public CoroutineLayoutInvoker(Modifier host, long timeout, float endX, float endY, int mode, float startX, float startY, int flags) {
        this.host = host;
        this.timeout = timeout;
        this.endX = endX;
        this.endY = endY;
        this.mode = mode;
        this.startX = startX;
        this.startY = startY;
        this.flags = flags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        // Setting the lowest bit of the stored flags before updateChangedFlags marks the replayed
        // call as forced, so it is not skipped as unchanged.
        AnimatedWidgets.CoroutineLayout(this.host, this.timeout, this.endX, this.endY, this.mode, this.startX, this.startY, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
        return Unit.INSTANCE;
    }
}
