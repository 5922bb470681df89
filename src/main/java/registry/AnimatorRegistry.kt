package registry

import android.animation.Animator

/** Keeps animators while they run; an ended one is removed. */
interface AnimatorRegistry {
    fun remove(animator: Animator)
}
