/*
 * Stores the arguments of an AnimatedWidgets.ScopeContent call and replays it with whatever
 * Composer invoke receives. This lets composition rerun the content with the same values. The
 * second invoke argument is never read.
 */
package animation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

public final class ScopeInvoker implements Function2 {
    public final long duration;
    public final Modifier host;
    public final int changed;
    public final float threshold;
    public final float velocity;

    public ScopeInvoker(Modifier host, float threshold, long duration, float velocity, int changed) {
        this.host = host;
        this.threshold = threshold;
        this.duration = duration;
        this.velocity = velocity;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        // The changed mask gets its lowest bit set before updateChangedFlags, so the rerun counts
        // as forced and is not skipped.
        AnimatedWidgets.ScopeContent(this.host, this.threshold, this.duration, this.velocity, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
