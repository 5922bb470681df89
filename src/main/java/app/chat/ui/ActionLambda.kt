package app.chat.ui

import androidx.compose.animation.core.try__2

class ActionLambda(
    @JvmField val state: O7.protected__2,
    @JvmField val onResult: (Long) -> Unit,
    @JvmField val delay: Long,
    @JvmField val transition: try__2,
) : Function0<Unit> {
    override fun invoke() {
        O7.implements__2.extends__3(
            state,
            null,
            null,
            RotationAnimationCoroutine(transition, null),
            0x3,
        )
        onResult(delay)
    }
}
