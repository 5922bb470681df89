package coil3.compose

import app.proxy.StringDecoder
import com.me.aichat.common.LanguageHelp

/**
 * Shared no-argument callback of the app (kept under this name by its callers); [variant] selects
 * which body runs. Only the bodies that the callers' code shows are here.
 */
class static__2(val variant: Int) : () -> Any? {
    override fun invoke(): Any? = when (variant) {
        // ImageLoaderConfig.imageRequest: the language codes the app has texts for.
        3 -> LanguageHelp.LanguageType.entries.map { it.str }
        // NotificationTextHolder.lazyValue and NotificationHelper.appName: hidden strings.
        6, 8 -> StringDecoder.decode(byteArrayOf(), byteArrayOf())
        // MainActionHandler: what runs after the daily dialog at start; nothing more.
        26, 27 -> Unit
        // UriReadLambda and NotificationIconPreloader: after a notification image is fetched; nothing more.
        11, 12 -> Unit
        else -> throw IllegalStateException("static__2: no body for variant $variant")
    }
}
