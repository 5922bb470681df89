/*
 * A single animator listener whose behavior is chosen by id, with ctx and arg cast to the types
 * that id expects. Id 0 forwards start, end and cancel to a FlingFrameHandler. Id 1 finishes an
 * insets animation. Id 2 keeps an AnimatorTracker's running list and a registry in step. Id 3
 * advances a rating dialog. Id 4 shows a circular reveal overlay while the animation runs.
 */
package ui.compat

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.graphics.drawable.Drawable
import android.view.View
import anim.AnimatorTracker
import com.me.aichat.R
import com.me.aichat.common.view.dialog.RatingDialogFragment
import registry.AnimatorRegistry
import com.google.android.material.circularreveal.CircularRevealWidget

internal class AnimatorCallback(
    private val id: Int,
    private val ctx: Any,
    private val arg: Any,
) : AnimatorListenerAdapter() {

    /**
     * The two arguments are swapped on purpose: the registry becomes ctx and the tracker becomes
     * arg, which matches the casts in the id 2 branches.
     */
    constructor(ctx: AnimatorTracker, arg: AnimatorRegistry) : this(2, arg, ctx)

    override fun onAnimationEnd(animation: Animator) {
        when (id) {
            1 -> {
                val callback = ctx as InsetsAnimation
                // Forcing the fraction to 1 makes listeners see the insets animation as complete
                // before the end callback runs.
                callback.impl.setFraction(1f)
                InsetsAnimationDispatcher.dispatchOnEnd(arg as View, callback)
            }

            2 -> {
                // Android calls onAnimationEnd after onAnimationCancel as well, so a cancelled
                // animation is also taken out of both collections here.
                ctx as AnimatorRegistry
                ctx.remove(animation)
                arg as AnimatorTracker
                arg.currentAnimators.remove(animation)
            }

            3 -> {
                ctx as RatingDialogFragment
                ctx.savedRating++
                if (ctx.savedRating >= 5) ctx.ready = true
                arg as View
                arg.setBackgroundResource(R.drawable.ic_start_end)
            }

            0 -> (ctx as FlingFrameHandler).onAnimationEnded()

            else -> (ctx as CircularRevealWidget).setCircularRevealOverlayDrawable(null)
        }
    }

    override fun onAnimationStart(animation: Animator) {
        when (id) {
            2 -> (arg as AnimatorTracker).currentAnimators.add(animation)


            4 -> (ctx as CircularRevealWidget).setCircularRevealOverlayDrawable(arg as Drawable)

            0 -> (ctx as FlingFrameHandler).onAnimationStarted()

            else -> super.onAnimationStart(animation)
        }
    }

    /**
     * Only id 0 reacts to a cancel. The other ids handle cleanup in onAnimationEnd, which still
     * follows a cancel.
     */
    override fun onAnimationCancel(animation: Animator?) {
        when (id) {
            0 -> (ctx as FlingFrameHandler).onAnimationCanceled()

            else -> super.onAnimationCancel(animation)
        }
    }
}
