/*
 * Animates a pager scroll toward targetIndex. run stores the receiver and builds a scroll state
 * from it and actions, then hands that state and the target to a SwitchLambda. When the target is
 * far off, it first jumps most of the way there. It then animates a value from 0 to the target's
 * pixel offset plus velocity, and a ScrollStep receives each frame.
 */
package pager

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.animate
import androidx.compose.foundation.lazy.default__2
import app.dispatch.SwitchLambda
import gesture.ScrollReceiver
import kotlin.jvm.internal.Ref

// -------------------------------------------------------------------------
// Logic: Animate Scroll To Page
// -------------------------------------------------------------------------
class AnimateScrollSuspend(
  val actions: PagerActions,
  val targetIndex: Int,
  val velocity: Float,
  val animation: AnimationSpec<Float>
) {
  var scope: Any? = null

  suspend fun run(scope: ScrollReceiver) {
    this.scope = scope

    val scrollState = default__2(scope, actions, 1)
    val delegate = SwitchLambda(actions, 23)
    val snap = PagerConstants.baseValue
    delegate.invoke(scrollState, targetIndex)

    val isForward = targetIndex > actions.currentIndex
    val visibleSize = scrollState.case__2() - actions.currentIndex + 1
    // A jump is considered only when the target falls outside the checked range and lies at least
    // three pages from the current one.
    val hasDistance = if (isForward) {
      targetIndex <= scrollState.case__2()
    } else {
      targetIndex >= actions.currentIndex
    }

    // Far-away targets are first jumped closer before animating the rest
    if (!hasDistance && Math.abs(targetIndex - actions.currentIndex) >= 3) {
      // The jump lands visibleSize pages short of the target, clamped so it never goes past the
      // current page. For example, with current page 2, case__2() giving 4 and target 10,
      // visibleSize is 3 and the jump goes to 7.
      val target = if (isForward) {
        (targetIndex - visibleSize).coerceAtLeast(actions.currentIndex)
      } else {
        (targetIndex + visibleSize).coerceAtMost(actions.currentIndex)
      }
      scrollState.else__3(target, 0)
    }

    val targetPx = scrollState.for__3(targetIndex, 0) + velocity

    val last = Ref.FloatRef()
    val updater = ScrollStep(last, scrollState)

    animate(0f, targetPx, animationSpec = animation, block = updater)
  }
}
