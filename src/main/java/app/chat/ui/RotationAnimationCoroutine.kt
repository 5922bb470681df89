package app.chat.ui

import androidx.compose.animation.core.tween
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import app.coroutines.LaunchScope

// Snaps the value to 0 and then animates it to 360 over 600 ms.
fun rotationAnimationCoroutine(animatable: Animatable<Float, AnimationVector1D>): suspend LaunchScope.() -> Unit = {
    animatable.snapTo(0f)
    animatable.animateTo(
        targetValue = 360f,
        animationSpec = tween(
            durationMillis = 600,
            easing = LinearEasing,
        ),
    )
}
