/*
 * Shows a loading dialog on the subscription screen, waits one second, then passes the activity
 * and that dialog to WaitOrShowInterstitialAdLambda on the main thread.
 */
package com.me.aichat.ui.subscription

import app.proxy.StringDecoder
import com.me.aichat.R
import com.me.aichat.common.view.dialog.LoadingAdDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun showLoadingAd(activity: SubscriptionActivity) {
    val dialog = LoadingAdDialog().apply {
        setMessage(activity.getString(R.string.loading_ad))
        show(activity.supportFragmentManager, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }

    // The dialog stays up for at least this one-second pause before the ad step runs.
    delay(1_000L)

    withContext(Dispatchers.Main) {
        WaitOrShowInterstitialAdLambda(activity, dialog).run()
    }
}
