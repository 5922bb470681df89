/*
 * Adapts platform Animatable2 drawable callbacks to two optional Kotlin no-argument functions.
 * onStart runs when the animation starts and onEnd runs when it ends, and the drawable argument is
 * ignored.
 */
package app.animation3;

import android.graphics.drawable.Animatable2;
import android.graphics.drawable.Drawable;

import kotlin.jvm.functions.Function0;

public final class AnimationCallbackAdapter extends Animatable2.AnimationCallback {

    public final Function0 onStart;
    public final Function0 onEnd;

    public AnimationCallbackAdapter(Function0 onStart, Function0 onEnd) {
        this.onStart = onStart;
        this.onEnd = onEnd;
    }

    @Override
    public final void onAnimationEnd(Drawable drawable) {
        // A null function turns the matching event into a no-op.
        if (onEnd != null) {
            onEnd.invoke();
        }
    }

    @Override
    public final void onAnimationStart(Drawable drawable) {
        if (onStart != null) {
            onStart.invoke();
        }
    }
}
