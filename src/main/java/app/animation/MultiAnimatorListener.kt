/*
 * Routes Animator callbacks to different targets chosen by an integer kind, so one listener class
 * serves several animations. Each callback casts target to the type its kind expects and otherwise
 * falls back to the adapter's no-op behaviour. The target must match the kind, or the cast throws
 * ClassCastException. Kind 2 forwards start, end and cancel to an AnimationHost, while kinds 1, 3,
 * 5 and 7 react to a single callback each.
 */
package app.animation

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet

import androidx.work.impl.model.throws__2

import app.animation.host.AnimationHost
import app.animation.loop.RepeatingSequence
import app.fling.FlingSource


/**
 * Shared animator listener; [kind] selects how [target] is updated on each callback.
 */
class MultiAnimatorListener(
    val target: Any,
    val kind: Int
) : AnimatorListenerAdapter() {
    /**
     * Kind 1 finishes the FlingSource and then detaches this listener, so later runs of the same
     * animator do not call finish again. Kind 7 starts the AnimatorSet target when this animation
     * ends.
     */
    override fun onAnimationEnd(animation: Animator) {
        when (kind) {
            1 -> {
                (target as FlingSource).finish()
                animation.removeListener(this)
            }
            2 -> (target as AnimationHost).onEnded()
            5 -> {
                // The stored animator is cleared only if it is still the one that ended, so a
                // newer animator assigned in the meantime is kept.
                if ((target as throws__2).throw__3 === animation) target.throw__3 = null
            }
            7 -> (target as AnimatorSet).start()
            else -> super.onAnimationEnd(animation)
        }
    }

    override fun onAnimationCancel(animation: Animator) {
        when (kind) {
            2 -> (target as AnimationHost).onCancelled()
            else -> super.onAnimationCancel(animation)
        }
    }

    override fun onAnimationRepeat(animation: Animator) {
        when (kind) {
            3 -> {
                super.onAnimationRepeat(animation)
                with(target as RepeatingSequence) {
                    // The index wraps around: with 4 frames, index 3 becomes 0. The frame list
                    // must be non-empty, because with zero frames the modulo throws
                    // ArithmeticException. Setting dirty marks that the frame changed.
                    index = (index + 1) % source.frames.size
                    dirty = true
                }
            }
            else -> super.onAnimationRepeat(animation)
        }
    }

    override fun onAnimationStart(animation: Animator) {
        when (kind) {
            2 -> (target as AnimationHost).onStarted(animation)
            else -> super.onAnimationStart(animation)
        }
    }
}
