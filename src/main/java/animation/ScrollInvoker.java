/*
 * Captures the ten stored values of an AnimatedWidgets.ScrollContent call and re-issues it through
 * invoke with the Composer passed in. This lets composition rerun the content with identical
 * values. Only the first invoke argument is read.
 */
package animation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

public final class ScrollInvoker implements Function2 {
    public final boolean enabled;
    public final float endPct;
    public final float endY;
    public final Modifier host;
    public final int changed;
    public final long initializer;
    public final float measurePolicy;
    public final long startX;
    public final long startY;
    public final boolean theme;

    public ScrollInvoker(boolean enabled, float measurePolicy, float endPct, float endY, long startX, long startY, long initializer, boolean theme, Modifier host, int changed) {
        this.enabled = enabled;
        this.measurePolicy = measurePolicy;
        this.endPct = endPct;
        this.endY = endY;
        this.startX = startX;
        this.startY = startY;
        this.initializer = initializer;
        this.theme = theme;
        this.host = host;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        // Values are forwarded in constructor order, with the Composer inserted just before the
        // changed mask. OR-ing 1 into that mask before updateChangedFlags marks the rerun as
        // forced.
        AnimatedWidgets.ScrollContent(this.enabled, this.measurePolicy, this.endPct, this.endY, this.startX, this.startY, this.initializer, this.theme, this.host, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
