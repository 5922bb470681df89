/*
 * Reports a target item index through onIndexChanged when not stopped and both flags are set;
 * otherwise nothing is called.
 */
package app.lazy.scroll

import androidx.compose.foundation.lazy.strictfp__2
import androidx.compose.runtime.MutableState

internal fun PrefetchThresholdChecker(
    isStopped: Boolean,
    scrollState: strictfp__2,
    threshold: Float,
    itemCount: Int,
    onIndexChanged: (Int) -> Unit,
    userDraggedFlag: MutableState<Boolean>,
    updateCheckFlag: MutableState<Boolean>
) {
    if (!isStopped && userDraggedFlag.value && updateCheckFlag.value) {
        // Move on to the next index once the offset passes threshold / itemCount
        val newIndex = scrollState.firstVisibleItemIndex +
                if (scrollState.firstVisibleItemScrollOffset > threshold / itemCount) 1 else 0
        // Threshold over itemCount is a Float division, so threshold 300 and itemCount 3 give 100;
        // offset 120 at index 4 reports 5, and offset 80 reports 4.
        onIndexChanged(newIndex)
    }
}
