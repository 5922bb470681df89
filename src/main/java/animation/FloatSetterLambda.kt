/*
 * Wraps an Animatable and a float as a suspend function of a coroutine scope.
 */
package animation

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import kotlinx.coroutines.CoroutineScope

/**
 * Float 类型的动画 Setter
 *
 * 签名： suspend (CoroutineScope) -> Unit
 */
class FloatSetterLambda(
  val targetValue: Animatable<Float, *>,
  val duration: Float,
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    // Jumps to the stored duration value at once, with no animation.
    targetValue.snapTo(duration)
  }
}
