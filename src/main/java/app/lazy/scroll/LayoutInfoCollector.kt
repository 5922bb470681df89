/*
 * Sets the update-check flag to true each time the scroll state's interaction source emits an
 * interaction.
 */
package app.lazy.scroll

import androidx.compose.foundation.lazy.strictfp__2
import androidx.compose.runtime.MutableState

internal suspend fun LayoutInfoCollector(
    scrollState: strictfp__2,
    updateCheckFlag: MutableState<Boolean>
) {
    scrollState.interactionSource.interactions.collect { updateCheckFlag.value = true }
}
