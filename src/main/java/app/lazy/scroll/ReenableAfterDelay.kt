/*
 * If a drag was recorded, clears the user-dragged flag, animates to updateIndex unless a scroll is
 * already running, and sets the flag again after a delay of 10.
 */
package app.lazy.scroll

import androidx.compose.foundation.lazy.strictfp__2
import androidx.compose.runtime.MutableState
import app.coroutines.CoroutineDelay

internal suspend fun ReenableAfterDelay(
    scrollState: strictfp__2,
    updateIndex: Int,
    wasDraggingFlag: MutableState<Boolean>,
    userDraggedFlag: MutableState<Boolean>
) {
    if (wasDraggingFlag.value) {
        // While this flag is false, PrefetchThresholdChecker reports no index.
        userDraggedFlag.value = false
        if (!scrollState.isScrollInProgress) {
            scrollState.animateScrollToItem(updateIndex)
        }
        CoroutineDelay.delay(10)
        userDraggedFlag.value = true
    }
}
