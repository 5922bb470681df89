/*
 * A lazy-list content builder: when invoked with a LazyListScope, it registers one block of items
 * whose content is a LazyItemMeasure holding every captured value, so each item is measured with
 * the same spacing, state, padding, coroutine scope and slot state.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.native__2
import androidx.compose.foundation.lazy.strictfp__2
import androidx.compose.runtime.MutableState
import b.for__2
import app.core.LazyState
import layout.ContentPadding
import app.timepicker.state.LazyMeasureContext

class LazyListMeasure(
    val spacing: Float,
    val startIndex: Int,
    val itemCount: Int,
    val measureContext: LazyMeasureContext,
    val contentPadding: ContentPadding,
    val placement: CoroutineScope,
    val sizing: strictfp__2,
    val slots: MutableState<Any?>,
    val state: LazyState,
    val items: List<*>,
    val onMeasured: Function1<*, Unit>,
) : Function1<LazyListScope?, Unit?> {
    /**
     * With 5 items and a sizeOffset of 2, the count is 6; null is passed as the item key, and a
     * null scope throws at the !! assertion.
     */
    override fun invoke(scope: LazyListScope?) {
        // One entry per item plus the context's offset, minus one
        scope!!.items(
            items.size + measureContext.sizeOffset - 1,
            null, native__2.while__3, for__2(
                -2108013140, LazyItemMeasure(
                    spacing,
                    startIndex,
                    itemCount,
                    measureContext,
                    contentPadding,
                    placement,
                    sizing,
                    slots,
                    state,
                    items,
                    onMeasured
                ), true
            )
        )
    }
}
