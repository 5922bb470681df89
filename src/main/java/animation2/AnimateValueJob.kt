package animation2

import androidx.compose.animation.core.final__2
import androidx.compose.animation.core.l_2
import androidx.compose.animation.core.v_2

class AnimateValueJob(
    private val animatable: final__2,
    private val targetValue: Float,
    private val animationSpec: l_2,
) {
    suspend fun run() {
        v_2.case__2(
        animatable,
        targetValue,
        animationSpec,
        animatable.native__3 == Long.MIN_VALUE
        )
    }
}
