/*
 * Acts as a composable lambda that forwards its modifier and callbacks to one of two
 * AnimationRunner content functions, chosen by a fixed variant.
 */
package app.anim.transition

import androidx.compose.runtime.Composer
import androidx.compose.runtime.switch__2
import androidx.compose.ui.Modifier
import motion.AnimationRunner

class DispatchLambda(
  val modifier: Modifier,
  val operation: () -> Unit,
  val onFinish: () -> Unit,
  val changed: Int,
  val variant: Int,
) : (Composer, Int) -> Unit {
  override fun invoke(composer: Composer, flags: Int) {
    // Variant 0 selects content, and every other value selects alternateContent.
    when (variant) {
      // The stored changed value is ORed with 1 and passed through switch__2.protected__3 before
      // being handed on.
      0 -> AnimationRunner.content(modifier, operation, onFinish, composer,
        switch__2.protected__3(changed or 1))
      else -> AnimationRunner.alternateContent(modifier, operation, onFinish, composer,
        switch__2.protected__3(changed or 1))
    }
  }
}
