/*
 * Adapts AndroidX Animatable2Compat drawable callbacks to two optional Kotlin no-argument
 * functions. onStart runs when the animation starts and onEnd runs when it ends, and the drawable
 * argument is ignored.
 */
package app.animation3;

import kotlin.jvm.functions.Function0;

public final class AnimationCallbackListener extends androidx.vectordrawable.graphics.drawable.Animatable2Compat.AnimationCallback {

    public final Function0 onStart;
    public final Function0 onEnd;

    public AnimationCallbackListener(Function0 onStart, Function0 onEnd) {
        this.onStart = onStart;
        this.onEnd = onEnd;
    }

    @Override
    public final void onAnimationEnd(android.graphics.drawable.Drawable drawable) {
        // A null function turns the matching event into a no-op.
        if (onEnd != null) {
            onEnd.invoke();
        }
    }

    @Override
    public final void onAnimationStart(android.graphics.drawable.Drawable drawable) {
        if (onStart != null) {
            onStart.invoke();
        }
    }
}
