package app.chat.ui

import androidx.compose.animation.core.case_
import androidx.compose.animation.core.finally__2
import androidx.compose.animation.core.try__2
import app.coroutines.LaunchScope

// Snaps the value to 0 and then animates it to 360 over 600 ms.
fun rotationAnimationCoroutine(animatable: try__2): suspend LaunchScope.() -> Unit = {
    animatable.else__3(0f)
    animatable.new__3(
        targetValue = 360f,
        animationSpec = case_.class__2(
            durationMillis = 600,
            easing = finally__2.new__3,
        ),
    )
}
