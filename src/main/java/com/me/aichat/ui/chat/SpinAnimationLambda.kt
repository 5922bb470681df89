package com.me.aichat.ui.chat

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import kotlinx.coroutines.CoroutineScope

// Resets the rotation to 0 and turns it once to 360 degrees.
fun SpinAnimationLambda(
    animatable: Animatable<Float, *>
): suspend CoroutineScope.() -> Unit = {
    animatable.snapTo(0f)
    animatable.animateTo(
        targetValue = 360f,
        animationSpec = tween(
            durationMillis = 370,
            easing = androidx.compose.animation.core.LinearEasing
        )
    )
}
