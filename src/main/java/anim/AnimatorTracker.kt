package anim

import android.animation.Animator

/** The animators of a view that are running now. */
class AnimatorTracker {
    val currentAnimators: MutableList<Animator> = ArrayList()
}
