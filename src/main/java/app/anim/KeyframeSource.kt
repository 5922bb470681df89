package app.anim

import app.motion.Keyframe

/** The keyframes of an animation (Lottie's keyframes wrapper, package-private in the library). */
interface KeyframeSource {
    fun isEmpty(): Boolean

    fun isValueChanged(progress: Float): Boolean

    fun currentKeyframe(): Keyframe

    fun startDelayProgress(): Float

    fun endProgress(): Float

    fun isCachedValueEnabled(progress: Float): Boolean
}
