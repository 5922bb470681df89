/*
 * Replays an AnimatedWidgets.SliderContent call with stored arguments and the Composer given to
 * invoke, with its changed mask forced.
 */
package animation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SliderInvoker implements Function2 {
    public final int index;
    public final int newValue;
    public final float x;
    public final float y;
    public final int changed;

    public SliderInvoker(int index, int newValue, float x, float y, int changed) {
        this.index = index;
        this.x = x;
        this.y = y;
        this.newValue = newValue;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        // Call order differs from constructor order: newValue, second in the constructor, is
        // passed after x and y.
        AnimatedWidgets.SliderContent(this.index, this.x, this.y, this.newValue, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
