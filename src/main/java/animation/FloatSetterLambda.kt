package animation

import androidx.compose.animation.core.try__2
import effect.EffectScope

/**
 * Float 类型的动画 Setter
 *
 * 签名： suspend (EffectScope) -> Unit
 */
class FloatSetterLambda(
  val targetValue: try__2<Float, *>,
  val duration: Float,
) : suspend (EffectScope) -> Unit {
  override suspend fun invoke(scope: EffectScope) {
    targetValue.else__3(duration)
  }
}
