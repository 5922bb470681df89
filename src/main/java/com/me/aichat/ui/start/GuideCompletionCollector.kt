package com.me.aichat.ui.start

import android.content.Intent
import androidx.core.os.bundleOf
import com.me.aichat.ui.main.MainActivity
import com.me.aichat.ui.subscription.SubscriptionActivity
import kotlinx.coroutines.flow.FlowCollector
import app.settings.CacheStore
import app.settings.SettingsStore
import app.proxy.StringDecoder

/**
 * Collector for the guide screen's flows.
 *
 * In mode 0 a `true` value forwards the user to the main screen or to the subscription screen
 * depending on the persisted flag, tears down the guide screen and disposes of retained native
 * ads. In any other mode a `true` value moves the guide pager to the next page.
 */
internal class GuideCompletionCollector(
    private val activity: GuideActivity,
    private val mode: Int
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        when (mode) {
            0 -> if (value) {
                val targetIntent = if (SettingsStore.readFlag()) {
                    // Reset the first launch tracking if this is the first time the user lands on the main screen
                    if (CacheStore.isFirstLaunch()) {
                        CacheStore.store.encode(CacheStore.readyFlagKey, false)
                    }
                    Intent(activity, MainActivity::class.java)
                } else {
                    Intent(activity, SubscriptionActivity::class.java).putExtras(
                        bundleOf(StringDecoder.decode(byteArrayOf(), byteArrayOf()) to 0)
                    )
                }
                activity.startActivity(targetIntent)
                activity.finish()
                activity.dataSource.completed = true
                activity.dataSource.nativeAds?.let { ads ->
                    if (ads.isNotEmpty()) {
                        ads.keys.forEach { key -> ads.remove(key)?.destroy() }
                    }
                }
            }
            else -> if (value) {
                // Advance the guide to the next page
                val viewPager = activity.getBinding().viewPager
                viewPager.setCurrentItem(viewPager.currentItem + 1, true)
            }
        }
    }
}
