/*
 * Only when the user-dragged flag is clear, animates to updateIndex, sets that flag to true and
 * then calls onSettled.
 */
package app.lazy.scroll

import androidx.compose.foundation.lazy.strictfp__2
import androidx.compose.runtime.MutableState

internal suspend fun ScrollSettleAction(
    scrollState: strictfp__2,
    updateIndex: Int,
    onSettled: () -> Unit,
    userDraggedFlag: MutableState<Boolean>
) {
    if (!userDraggedFlag.value) {
        scrollState.animateScrollToItem(updateIndex)
        userDraggedFlag.value = true
        onSettled()
    }
}
