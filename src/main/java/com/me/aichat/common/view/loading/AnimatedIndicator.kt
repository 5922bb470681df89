package com.me.aichat.common.view.loading

/** An indicator of three shapes whose scales and alphas its animators write (see IndicatorUpdateListener). */
abstract class AnimatedIndicator : Indicator() {
    @JvmField val scaleFloats = floatArrayOf(1f, 1f, 1f)
    @JvmField val alphas = intArrayOf(255, 255, 255)
}
