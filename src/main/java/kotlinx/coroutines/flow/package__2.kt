package kotlinx.coroutines.flow

import app.ads4.NativeAdLoader

/**
 * Shared collector object (merged lambdas); [kind] selects the behaviour and [throw__3] holds the
 * object it works on. Only the kinds whose callers build so far are written here.
 */
class package__2(@JvmField var throw__3: Any?, @JvmField val kind: Int) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (kind) {
            // Kind 4: NativeAdLoader hears the VIP flag; a VIP gets no native ads, so the loaded ones go.
            4 -> if (value == true) {
                val loader = throw__3 as NativeAdLoader
                loader.nativeAds.values.forEach { it.destroy() }
                loader.nativeAds.clear()
                loader.items.clear()
                loader.itemsFlow.emit(emptyList())
            }
            else -> throw IllegalStateException("kind $kind")
        }
    }
}
