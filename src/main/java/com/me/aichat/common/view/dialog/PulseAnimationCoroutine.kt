/*
 * Pulses a view once by setting its background to ic_start, then playing two float animators
 * together from 1 to targetValue and back. AnimatorCallback(3, this, targetView) is attached as
 * the set's listener.
 */
package com.me.aichat.common.view.dialog

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.View
import com.me.aichat.R
import ui.compat.AnimatorCallback
import app.proxy.StringDecoder

internal fun RatingDialogFragment.pulseAnimation(targetView: View, targetValue: Float, duration: Long) {
    targetView.setBackgroundResource(R.drawable.ic_start)
    val objectAnimator = ObjectAnimator.ofFloat(targetView, StringDecoder.decode(byteArrayOf(), byteArrayOf()), 1f, targetValue).apply {
        repeatCount = 1
        repeatMode = ValueAnimator.REVERSE
    }
    val objectAnimator2 = ObjectAnimator.ofFloat(targetView, StringDecoder.decode(byteArrayOf(), byteArrayOf()), 1f, targetValue).apply {
        repeatCount = 1
        repeatMode = ValueAnimator.REVERSE
    }
    // both animators run forward and back within the given duration
    val animatorSet = AnimatorSet()
    // For example, a duration of 500 gives 250 ms per pass, so forward plus reverse takes 500 ms,
    // and an odd duration loses 1 ms to integer division.
    animatorSet.setDuration(duration / 2)
    animatorSet.play(objectAnimator).with(objectAnimator2)
    animatorSet.addListener(AnimatorCallback(3, this, targetView))
    animatorSet.start()
}
