/*
 * Polls the activity's adHandler.cachedResult every 500 ms, up to 10 times, while a
 * LoadingAdDialog is showing. A true result dismisses the dialog and shows the ad, then starts
 * RoleAvatarCollector on the IO dispatcher in GlobalScope, outside the activity's lifecycle. A
 * false result only dismisses the dialog. If the result stays null through all 10 attempts, about
 * 5 seconds, the dialog is dismissed anyway.
 */
package com.me.aichat.ui.subscription

import androidx.lifecycle.withResumed
import app.proxy.StringDecoder
import com.me.aichat.common.view.dialog.LoadingAdDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.lang.ref.WeakReference

class WaitOrShowInterstitialAdLambda(
    private val activity: SubscriptionActivity,
    private val dialog: LoadingAdDialog
) {

    private val maxAttempts = 10

    suspend fun run() {
        val activity = activity
        val dialog = dialog
        var attempt = 0

        // 轮询广告加载状态，最多尝试10次，每次间隔500ms
        while (attempt < maxAttempts) {
            when (activity.adHandler.cachedResult) {
                true -> {
                    // withResumed suspends until the lifecycle is at least RESUMED, so the
                    // dismissal and the ad wait until the activity is in the foreground.
                    activity.lifecycle.withResumed {
                        dialog.dismiss()
                        activity.adHandler.showAd(WeakReference(activity), activity.onLoadedCallback)
                    }
                    activity.getScreenName()
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    GlobalScope.launch(Dispatchers.IO) {
                        RoleAvatarCollector(activity).collect()
                    }
                    // Returning stops the polling once a decision is made, so the dialog is
                    // dismissed only once.
                    return
                }

                false -> {
                    activity.lifecycle.withResumed {
                        dialog.dismiss()
                    }
                    return
                }

                null -> {
                    delay(500)
                    attempt++
                }
            }
        }

        // Reached only when every attempt saw null.
        activity.lifecycle.withResumed {
            dialog.dismiss()
        }
    }
}
