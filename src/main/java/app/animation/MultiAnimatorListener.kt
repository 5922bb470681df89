package app.animation

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet

import androidx.appcompat.widget.ActionBarOverlayLayout
import androidx.work.impl.model.throws__2

import app.animation.host.AnimationHost
import app.animation.loop.RepeatingSequence
import app.fling.FlingSource

import com.google.android.material.behavior.HideBottomViewOnScrollBehavior
import com.google.android.material.textfield.const__2
import com.google.android.material.transformation.ExpandableTransformationBehavior

/**
 * Shared animator listener; [kind] selects how [target] is updated on each callback.
 */
class MultiAnimatorListener(
    val target: Any,
    val kind: Int
) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        when (kind) {
            0 -> {
                (target as HideBottomViewOnScrollBehavior<*>).currentAnimator = null
            }
            1 -> {
                (target as FlingSource).finish()
                animation.removeListener(this)
            }
            2 -> (target as AnimationHost).onEnded()
            4 -> {
                (target as ActionBarOverlayLayout).mCurrentActionBarTopAnimator = null
                target.mAnimatingForFling = false
            }
            5 -> {
                if ((target as throws__2).throw__3 === animation) target.throw__3 = null
            }
            6 -> {
                (target as const__2).new__3.isChecked = target.final__3
                target.public__3.start()
            }
            7 -> (target as AnimatorSet).start()
            8 -> {
                (target as ExpandableTransformationBehavior).currentAnimation = null
            }
            else -> super.onAnimationEnd(animation)
        }
    }

    override fun onAnimationCancel(animation: Animator) {
        when (kind) {
            2 -> (target as AnimationHost).onCancelled()
            4 -> {
                (target as ActionBarOverlayLayout).mCurrentActionBarTopAnimator = null
                target.mAnimatingForFling = false
            }
            else -> super.onAnimationCancel(animation)
        }
    }

    override fun onAnimationRepeat(animation: Animator) {
        when (kind) {
            3 -> {
                super.onAnimationRepeat(animation)
                with(target as RepeatingSequence) {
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
