/*
 * Turns an item index into an asynchronous scroll: each invoke launches a coroutine in the
 * captured scope that runs ItemsScrollAction with the index, sizing, padding and slot state, then
 * returns without waiting.
 */
package unnamed

import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope
import androidx.compose.foundation.lazy.strictfp__2
import androidx.compose.runtime.MutableState
import layout.ContentPadding

class ScrollToItemLambda(
    val CoroutineScope: CoroutineScope,
    val Function1: Function1<*, Unit>,
    val sizing: strictfp__2,
    val contentPadding: ContentPadding,
    val slots: MutableState<Any?>,
) : Function1<Int, Unit> {

    override fun invoke(itemIndex: Int) {
        // Launches the scroll action with default context and start mode
        CoroutineScope.launch(block = ItemsScrollAction(
                Function1,
                itemIndex,
                sizing,
                contentPadding,
                slots,
                null
            ))
    }
}
