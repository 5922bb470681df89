/*
 * Handles a fling by running the TargetedFling's performFling with a value obtained from d_2, and
 * returns that fling's result as a Float. It then reads the pager's remaining page offset. A tiny
 * leftover offset is snapped back onto the current page, and larger or zero offsets are left
 * alone.
 */
package pager

import gesture.FlingHandler
import gesture.FlingScope
import kotlinx.coroutines.launch
import paging.TargetedFling

// -------------------------------------------------------------------------
// Fling Dispatcher
// -------------------------------------------------------------------------
class FlingDispatcher(
  val decay: TargetedFling,
  val ids: AdTypeIds
) : FlingHandler {

  override suspend fun fling(scope: FlingScope, velocity: Float): Float {
    // Invoke decay logic
    val d = androidx.compose.ui.platform.d_2(this, scope)

    val result = (decay.performFling(scope, velocity, d) as Number).toFloat()

    val remaining = ids.pageOffset.read()

    // A leftover offset below 0.001 is settled back onto the current page
    if (remaining == 0f || !(Math.abs(ids.pageOffset.read()) < 0.001)) {
      ids.pageOffset.read()
    } else {
      // This branch runs only for a nonzero offset below 0.001, such as 0.0004. A SettleTask is
      // launched when launchFlag is set, and the position is reapplied at offset 0.
      val page = ids.currentPageIndex()
      if (ids.launchFlag.isSet()) {
        ((ids.scopeState as androidx.compose.runtime.MutableState<*>).value as ScopeHolder).coroutineScope
          .launch(block = SettleTask(ids, null))
      }

      ids.applyPosition(page, 0f, false)
    }

    return result
  }
}
