/*
 * Draws three dots in a row that pulse one after another. Each dot's size scale lives in
 * scaleFloats, one slot per dot. The animators' listeners write into that array through
 * applyAnimatorValue and then redraw, and draw scales each dot by its slot.
 */
package com.me.aichat.common.view.loading

import android.animation.ValueAnimator
import android.graphics.Canvas
import android.graphics.Paint
import app.animation2.IndicatorUpdateListener

/** Three dots in a row, each shrinking and growing back in turn. */
class BallPulseIndicator : AnimatedIndicator() {

    override fun draw(canvas: Canvas, paint: Paint) {
        val circleSpacing = 4f
        // Three diameters plus two 4 px gaps fill the shorter side: 6r + 8 = min. For a 60×60 box,
        // r = 52/6 ≈ 8.67.
        val radius = (Math.min(width, height) - circleSpacing * 2) / 6
        // This is the first dot's centre. For 60×60 it is 30 − 21.33 ≈ 8.67 = r, so the dots touch
        // both edges. width/2 is integer division, so an odd width loses half a pixel.
        val x = width / 2 - (radius * 2 + circleSpacing)
        val y = height / 2f
        for (i in 0 until 3) {
            canvas.save()
            canvas.translate(x + radius * 2 * i + circleSpacing * i, y)
            canvas.scale(scaleFloats[i], scaleFloats[i])
            canvas.drawCircle(0f, 0f, radius, paint)
            canvas.restore()
        }
    }

    override fun onCreateAnimators(): List<ValueAnimator> {
        // Each dot shrinks to 0.3 and grows back to 1 over 750 ms. The 120 ms steps between start
        // delays make the dots pulse in turn.
        val delays = intArrayOf(120, 240, 360)
        return (0 until 3).map { i ->
            val scaleAnim = ValueAnimator.ofFloat(1f, 0.3f, 1f)
            scaleAnim.duration = 750
            scaleAnim.repeatCount = ValueAnimator.INFINITE
            scaleAnim.startDelay = delays[i].toLong()
            // The listener is kept by the indicator rather than added to the animator.
            // Indicator.start attaches it when the animators run.
            addUpdateListener(scaleAnim, IndicatorUpdateListener(this, i, 2))
            scaleAnim
        }
    }

    companion object {
        @JvmStatic
        fun applyAnimatorValue(indicator: BallPulseIndicator, index: Int, animation: ValueAnimator) {
            // Assumes Float values, which ofFloat animators produce.
            indicator.scaleFloats[index] = animation.animatedValue as Float
            indicator.postInvalidate()
        }
    }
}
