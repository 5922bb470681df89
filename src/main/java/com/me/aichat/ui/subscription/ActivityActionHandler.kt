/*
 * Maps an integer action id to one piece of work on a SubscriptionActivity and runs it when the
 * handler is invoked as a function returning Any. Ids 0 and 1 produce values: an int read from the
 * launching intent, and a new Compose state flag. Ids 2 to 4 and any other id act on the activity:
 * they finish the screen, show an ad, start the monthly billing flow or open EmptyWebActivity.
 * Each invocation runs its branch again, and nothing is kept between calls.
 */
package com.me.aichat.ui.subscription

import android.content.Intent
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.lifecycleScope
import androidx.core.os.bundleOf
import app.proxy.StringDecoder
import com.me.aichat.ui.web.EmptyWebActivity
import logging.Logger2
import kotlinx.coroutines.launch
import app.settings.CacheStore
import java.lang.ref.WeakReference

class ActivityActionHandler(private val activity: SubscriptionActivity, private val actionId: Int) : () -> Any {
    override fun invoke(): Any {
        return when (actionId) {
            // Falls back to 1 both when the extra is absent, through getIntExtra's default, and
            // when getIntent() returns null, through the elvis operator.
            0 -> {
                val intent = activity.getIntent()
                intent?.getIntExtra(
                    StringDecoder.decode(
                        byteArrayOf(),
                        byteArrayOf()
                    ), 1
                ) ?: 1
            }

            1 -> {
                // Each call creates a fresh state object, true on first launch or when screenMode
                // is 0 or 3, the same modes for which action 2 shows a loading ad instead of
                // finishing.
                mutableStateOf(CacheStore.instance.isFirstLaunch() || activity.screenMode == 3 || activity.screenMode == 0)
            }

            2 -> {
                // Only modes 0, 3 and 1 keep the activity open for now; modes 5, 6 and every other
                // value finish immediately.
                when (activity.screenMode) {
                    0, 3 -> {
                        activity.lifecycleScope.launch {
                            showLoadingAd(activity)
                        }
                    }
                    1 -> {
                        // In mode 1 the activity finishes only after requestShow calls back, and
                        // the WeakReference keeps the loader from holding the activity alive.
                        activity.adLoader.requestShow(WeakReference(activity)) {
                            activity.finish()
                        }
                    }
                    5, 6 -> {
                        activity.finish()
                    }
                    else -> activity.finish()
                }
                Unit
            }

            3 -> {
                // load() suspends, so it runs in lifecycleScope, which cancels it if the activity
                // is destroyed, and the log call below does not wait for it.
                activity.lifecycleScope.launch {
                    InterstitialAdLoader(activity).load()
                }
                val value = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                Logger2.log(byteArrayOf(), byteArrayOf(), Logger2.instance, value)
                Unit
            }
            // Opens EmptyWebActivity with a bundle holding one decoded key and value pair, and the
            // else branch below builds the same intent.
            4 -> {
                activity.startActivity(
                    Intent(
                        activity,
                        EmptyWebActivity::class.java
                    ).apply {
                        putExtras(
                            bundleOf(
                                StringDecoder.decode(
                                    byteArrayOf(),
                                    byteArrayOf()
                                ) to StringDecoder.decode(
                                    byteArrayOf(),
                                    byteArrayOf()
                                )
                            )
                        )
                    }
                )
            }
            else -> {
                // Reached for any id outside 0 to 4, including negative ids.
                activity.startActivity(
                    Intent(
                        activity,
                        EmptyWebActivity::class.java
                    ).apply {
                        putExtras(
                            bundleOf(
                                StringDecoder.decode(
                                    byteArrayOf(),
                                    byteArrayOf()
                                ) to StringDecoder.decode(
                                    byteArrayOf(),
                                    byteArrayOf()
                                )
                            )
                        )
                    }
                )
            }
        }
    }
}
