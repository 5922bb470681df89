package app.animation.host

import android.animation.Animator

/** Told when its animator starts, ends or is cancelled. */
interface AnimationHost {
    fun onStarted(animation: Animator)
    fun onEnded()
    fun onCancelled()
}
