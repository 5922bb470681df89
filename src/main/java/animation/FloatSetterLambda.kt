package animation

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import kotlinx.coroutines.CoroutineScope as EffectScope

/**
 * Float 类型的动画 Setter
 *
 * 签名： suspend (EffectScope) -> Unit
 */
class FloatSetterLambda(
  val targetValue: Animatable<Float, *>,
  val duration: Float,
) : suspend (EffectScope) -> Unit {
  override suspend fun invoke(scope: EffectScope) {
    targetValue.snapTo(duration)
  }
}
