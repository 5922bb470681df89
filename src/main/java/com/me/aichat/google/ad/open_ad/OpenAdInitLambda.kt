/*
 * Once the OpenAdActivity is resumed, shows the app-open ad when isAdAvailable allows it, and
 * otherwise moves on through OpenAdActivity.navigate.
 */
package com.me.aichat.google.ad.open_ad

import androidx.compose.runtime.D_2
import androidx.lifecycle.withResumed
import kotlinx.coroutines.CoroutineScope
import java.lang.ref.WeakReference

class OpenAdInitLambda(private val activityRef: OpenAdActivity) {

    suspend operator fun invoke(scope: CoroutineScope) {
        // withResumed runs the block at once if already resumed, else suspends until the lifecycle
        // reaches RESUMED.
        activityRef.lifecycle.withResumed {

            if (activityRef.adManager.isAdAvailable()) {
                activityRef.adManager.showAd(
                    activityRef = WeakReference(activityRef),
                    callback = D_2(activityRef, 19)
                )
            } else {
                OpenAdActivity.navigate(activityRef)
            }
        }
    }

}
