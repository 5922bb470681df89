/*
 * Stores every argument for a PickerColumn call on a Modifier and, as a (Composer, Int) function,
 * repeats that call with the composer it is given.
 */
package app.lazy.scroll

import androidx.compose.foundation.lazy.strictfp__2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.switch__2.updateChangedFlags
import androidx.compose.ui.Modifier
import unnamed.LazyListMeasure
import app.picker.PickerColumn

// Restart block that re-invokes PickerColumn with the captured arguments
internal class ScrollAnimationInvoker(
    val owner: Modifier,
    val itemIndex: Int,
    val onItemChange: (Int) -> Unit,
    val startOffset: Float,
    val endOffset: Float,
    val reverse: Boolean,
    val animate: Boolean,
    val count: Int,
    val scrollState: strictfp__2,
    val onDone: () -> Unit,
    val animationSpec: LazyListMeasure,
    val startSize: Int,
    val endSize: Int
) : (Composer, Int) -> Unit {
    /**
     * The Int argument is ignored, and the stored animate value is passed as loop.
     */
    override fun invoke(composer: Composer, value: Int) {
        // The lowest bit of startSize is forced on before updateChangedFlags, so 6 becomes 7,
        // while endSize is passed through unchanged.
        owner.PickerColumn(
            itemIndex = itemIndex,
            onItemChange = onItemChange,
            startOffset = startOffset,
            endOffset = endOffset,
            reverse = reverse,
            loop = animate,
            count = count,
            scrollState = scrollState,
            onDone = onDone,
            animationSpec = animationSpec,
            composer = composer,
            changedFlags = updateChangedFlags(startSize or 1),
            changedFlags2 = updateChangedFlags(endSize)
        )
    }
}
