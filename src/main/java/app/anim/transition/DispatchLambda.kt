package app.anim.transition

import androidx.compose.runtime.class_
import androidx.compose.runtime.switch__2
import app.core.Modifier2
import motion.AnimationRunner

class DispatchLambda(
  val modifier: Modifier2,
  val operation: () -> Unit,
  val onFinish: () -> Unit,
  val changed: Int,
  val variant: Int,
) : (class_, Int) -> Unit {
  override fun invoke(composer: class_, flags: Int) {
    when (variant) {
      0 -> AnimationRunner.content(modifier, operation, onFinish, composer,
        switch__2.protected__3(changed or 1))
      else -> AnimationRunner.alternateContent(modifier, operation, onFinish, composer,
        switch__2.protected__3(changed or 1))
    }
  }
}
