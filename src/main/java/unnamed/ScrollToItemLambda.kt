package unnamed

import O7.implements__2
import O7.protected__2
import androidx.compose.foundation.lazy.strictfp__2
import androidx.compose.runtime.n_2
import layout.ContentPadding

class ScrollToItemLambda(
    val CoroutineScope: protected__2,
    val Function1: Function1<*, Unit>,
    val sizing: strictfp__2,
    val contentPadding: ContentPadding,
    val slots: n_2,
) : Function1<Int, Unit> {

    override fun invoke(itemIndex: Int) {
        // Launches the scroll action with default context and start mode
        implements__2.extends__3(
            CoroutineScope, null, null, ItemsScrollAction(
                Function1,
                itemIndex,
                sizing,
                contentPadding,
                slots,
                null
            ), 3
        )
    }
}
