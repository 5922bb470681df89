/*
 * Listens to a banner AdView. Whether loading succeeds or fails, it first zeroes the container's
 * padding and then runs the matching callback. A click stores the current time in
 * ComposeHelpers.lastUpdateTime. A successful load also passes the AdView to Bom.execTransfer.
 */
package app.ads

import android.widget.FrameLayout
import app.cache.ComposeHelpers
import app.chat.ui.ActionRunner
import app.proxy.StringDecoder
import co.welvelia.omnichat.bom.Bom
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import com.me.aichat.base.chat.ChatAdapterData

class BannerAdListener(
    val onLoaded: ActionRunner,
    val adView: AdView,
    val container: FrameLayout,
    val onFailed: ChatAdapterData
) : AdListener() {

    override fun onAdClicked() {
        ComposeHelpers.lastUpdateTime = System.currentTimeMillis()
    }

    override fun onAdFailedToLoad(adError: LoadAdError) {
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        super.onAdFailedToLoad(adError)
        // Padding is reset before onFailed runs, so the callback sees the final layout.
        container.setPadding(0, 0, 0, 0)
        onFailed.invoke()
    }

    override fun onAdLoaded() {
        super.onAdLoaded()
        container.setPadding(0, 0, 0, 0)
        onLoaded.invoke()
        // This runs after onLoaded, so the success callback has already run.
        Bom.execTransfer(StringDecoder.decode(byteArrayOf(), byteArrayOf()), adView)
    }
}
