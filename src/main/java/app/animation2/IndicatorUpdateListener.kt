/*
 * Writes each animation frame's value into one slot of an indicator's per-item arrays and requests
 * a redraw. The kind value selects the target: a float scale, an int alpha, or the ball-pulse
 * helper.
 */
package app.animation2

import android.animation.ValueAnimator

import com.me.aichat.common.view.loading.AnimatedIndicator
import com.me.aichat.common.view.loading.BallPulseIndicator
import com.me.aichat.common.view.loading.Indicator

class IndicatorUpdateListener(
    val indicator: Indicator, val index: Int,
    // 0: scale, 1: alpha, otherwise: ball pulse
    val kind: Int
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (kind) {
            // The animator must emit Float values for kind 0 and Int values for kind 1, or these
            // casts throw ClassCastException.
            0 -> {
                (indicator as AnimatedIndicator).scaleFloats[index] =
                    animation.animatedValue as Float
                indicator.postInvalidate()
            }

            1 -> {
                (indicator as AnimatedIndicator).alphas[index] =
                    animation.animatedValue as Int
                indicator.postInvalidate()
            }

            else -> {
                BallPulseIndicator.applyAnimatorValue(indicator as BallPulseIndicator, index, animation)
            }
        }
    }
}
