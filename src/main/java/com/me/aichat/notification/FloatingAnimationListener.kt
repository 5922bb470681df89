/*
 * Applies each ValueAnimator frame to one target chosen by kind: kinds 0 and 1 move the left or
 * right card of a FloatingWindowGuideActivity sideways, kinds 2 and 3 set its background colour,
 * and any other kind advances a LottieDrawable.
 */
package com.me.aichat.notification

import android.animation.ValueAnimator
import com.airbnb.lottie.AsyncUpdates
import com.airbnb.lottie.LottieDrawable

class FloatingAnimationListener(
    private val target: Any,
    private val kind: Int,
    ) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animator: ValueAnimator) {
        when(kind){
            0 -> {
                // Kinds 0 to 3 need the activity as target, with Float values for kinds 0 and 1
                // and Int values for kinds 2 and 3; any other target or value type makes the casts
                // throw.
                val binding = (target as FloatingWindowGuideActivity).binding3
                binding.cardLeft.translationX = animator.animatedValue as Float
            }
            1->{
                val binding = (target as FloatingWindowGuideActivity).binding3
                binding.cardRight.translationX = animator.animatedValue as Float
            }
            2->{
                val binding = (target as FloatingWindowGuideActivity).binding3
                binding.bgView.setBackgroundColor(animator.animatedValue as Int)
            }
            3->{
                val binding = (target as FloatingWindowGuideActivity).binding3
                binding.bgView.setBackgroundColor(animator.animatedValue as Int)
            }
            else->{
                (target as LottieDrawable).run {
                    // With async updates on it only invalidates; otherwise progress is taken from
                    // the drawable's own animator, not from the one passed in, and a null
                    // composition layer makes it a no-op.
                    if (asyncUpdates == AsyncUpdates.ENABLED) {
                        invalidateSelf()
                    } else {
                        compositionLayer?.setProgress(this.animator.animatedValueAbsolute)
                    }
                }
            }
        }


    }

}
