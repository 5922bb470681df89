package app.motion

/** Renamed-library alias: a Lottie keyframe of any value type. */
typealias Keyframe = com.airbnb.lottie.value.Keyframe<*>
