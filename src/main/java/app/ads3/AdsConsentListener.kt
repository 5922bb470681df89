/*
 * Reacts to consent updates: a non-null update writes a log entry, then, if the ads manager's
 * consent info allows ad requests, ads are requested and onReady is passed along.
 */
package app.ads3

import app.proxy.StringDecoder
import consent.ModelItemContent
import consent.ModelListener
import logging.Logger2
import logging.EncodedLog

class AdsConsentListener(
    val adsManager: ItemDiffCallback,
    val onReady: () -> Unit
) : ModelItemContent {

    override fun onConsentUpdated(it: ModelListener?) {
        if (it != null) {
            EncodedLog.write(
                byteArrayOf(),
                byteArrayOf(),
                Logger2,
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
        }

        // consentInfo is asserted non-null, so a missing value throws before any request.
        if (adsManager.consentInfo!!.canRequestAds()) {
            adsManager.requestAds(onReady)
        }
    }
}
