/*
 * A recomposition callback that calls ViewHelpers.SelectableItemList again with the values
 * captured when it was built.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.switch__2.updateChangedFlags
import app.core.LazyState
import app.timepicker.state.LazyMeasureContext
import app.utils.ViewHelpers

class AdTypeIds(
    val adSourceId: Int,
    val adFormatId: Int,
    val apiName: List<*>,
    val scrollToItem: ScrollToItemLambda,
    val state: LazyState,
    val measureContext: LazyMeasureContext,
    val spacing: Float,
    val online: Int,
    val argOnline: Int,
) : Function2<Composer?, Int, Unit?> {

    /**
     * The Int parameter is ignored, because the flags come from the stored argOnline with its
     * lowest bit set; a null Composer throws at the !! assertion.
     */
    override fun invoke(Composer: Composer?, argOnline: Int) {
        // Re-runs the composable with the captured arguments
        ViewHelpers.SelectableItemList(
            adSourceId, adFormatId,
            apiName, scrollToItem, state, measureContext, spacing, online,
            Composer!!, updateChangedFlags(this.argOnline or 1)
        )
    }
}
