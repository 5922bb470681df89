/*
 * Runs one of two launcher actions when called as a no-argument function. Id 0 tries the open ad
 * in the activity's lifecycle scope. Any other id works on the main thread from a global scope.
 */
package com.me.aichat.ui.launcher

import androidx.lifecycle.lifecycleScope
import com.me.aichat.common.SharedFlows
import config.AdConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class LauncherCallback(
    private val activity: LauncherActivity,
    private val launcherId: Int,
) : Function0<Unit> {
    override fun invoke() {
        when (launcherId) {
            0 -> {
                activity.lifecycleScope.launch {
                    activity.tryShowOpenAd()
                }
            }

            else -> {
                // GlobalScope is not tied to the activity, so this work can outlive the launcher.
                GlobalScope.launch {
                    withContext(Dispatchers.Main) {
                        if (AdConfig.isAdFree()) {
                            // Ad-free users get a signal on the shared flag flow instead of an ad.
                            SharedFlows.flagState.emit(true)
                        }
                        if (!AdConfig.isAdFree()) {
                            val adLoader = activity.adLoader
                            val placement = b8.for__2.while__3(byteArrayOf(), byteArrayOf())
                            if (!AdConfig.isAdFree()) {
                                // The callback stores the delivered ad in the loader's pending
                                // field.
                                adLoader.scheduleShow({ _, ad -> adLoader.pending = ad }, adLoader.adUnitId)
                            }
                        }
                    }
                }
            }
        }
    }
}
