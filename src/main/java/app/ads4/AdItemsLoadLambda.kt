/*
 * Seeds the loader's shared item list with three fixed status entries, two using the first
 * sentinel and one the second, then publishes the loader's items list on its item flow.
 */
package app.ads4

import app.proxy.StringDecoder
import app.sentinel.SentinelFirst
import app.sentinel.SentinelSecond
import app.sentinel.StatusHolder

/**
 * Adds the initial list items to the loader and emits the updated list.
 */
internal class AdItemsLoadLambda(private val loader: NativeAdLoader) {
    suspend operator fun invoke() {
        val dummy = SentinelFirst.INSTANCE

        val newItems = listOf(
            StatusHolder(1, StringDecoder.decode(byteArrayOf(), byteArrayOf()), false, dummy),
            StatusHolder(3, StringDecoder.decode(byteArrayOf(), byteArrayOf()), false, dummy),
            StatusHolder(5, "", false, SentinelSecond.INSTANCE)
        )

        // Appends rather than replaces, so each call adds three more entries to the existing
        // items.
        loader.items.addAll(newItems)
        loader.itemsFlow.emit(loader.items)
    }
}
