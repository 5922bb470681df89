/*
 * Carries the two SubscriptionActivity callbacks that take an argument. Branch 0 receives a
 * BasePlanID, starts the purchase flow in the activity's lifecycle scope and logs the plan id. Any
 * other branch receives a ShareInfo and opens a system share chooser. Its text is built from the
 * app name, a numbered list of the item's entries and the body text. After a successful chooser
 * launch the time is recorded in ComposeHelpers.lastUpdateTime.
 */
package com.me.aichat.ui.subscription

import android.content.Intent
import androidx.lifecycle.lifecycleScope
import logging.Logger2
import app.cache.ComposeHelpers
import app.proxy.StringDecoder
import app.settings.CacheStore
import com.me.aichat.R
import com.me.aichat.dataclass.pay.BasePlanID
import com.me.aichat.ui.subscription.kt.ShareInfo
import kotlinx.coroutines.launch

class SubscriptionLambda(
    val activity: SubscriptionActivity,
    val branch: Int
) : (Any?) -> Any? {

    override fun invoke(value: Any?): Any? = when (branch) {
        0 -> {
            SubscriptionActivity.INITIAL_STATE
            // The cast throws ClassCastException if the argument is not a BasePlanID.
            val planId = value as BasePlanID
            // Launching in lifecycleScope ties the purchase coroutine to the activity, so it is
            // cancelled when the activity is destroyed, and the logging below runs without waiting
            // for it.
            activity.lifecycleScope.launch { activity.purchaseFlow(planId) }
            Logger2.log(
                byteArrayOf(),
                byteArrayOf(),
                Logger2,
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            )
            Logger2.log(StringDecoder.decode(byteArrayOf(), byteArrayOf()), planId.id)
            Unit
        }

        else -> {
            SubscriptionActivity.INITIAL_STATE
            val item = value as ShareInfo
            // The ready flag is cleared before the text check, so it is cleared even when nothing
            // gets shared.
            CacheStore.clearReadyFlag()
            val body = item.text
            // Null, empty or whitespace-only text skips sharing entirely.
            if (body != null && body.isNotEmpty()) {
                if (body.isNotBlank()) {
                    val subjectBase = "${activity.getString(R.string.app_name)}"
                    var index = 0
                    val promo = androidx.concurrent.futures.final__2.while__3(
                        byteArrayOf(),
                        byteArrayOf(),
                        StringBuilder().append(activity.getString(R.string.app_name)),
                    )
                    val builder = buildString {
                        append(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                        append(subjectBase)
                        append(StringDecoder.decode(byteArrayOf(), byteArrayOf()))

                        item.items.forEach { item ->
                            val title = item
                            append("${++index}.$title\n")
                        }
                        append("\n\n")
                        append(activity.getString(R.string.other))
                        append(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                        append(body)
                    }
                    val intent = Intent(StringDecoder.decode(byteArrayOf(), byteArrayOf())).apply {
                        type = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                        putExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()), arrayOf<String>())
                        putExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()), promo)
                        putExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()), builder)
                    }
                    // If the chooser fails to start, the error is dropped and the timestamp is not
                    // updated.
                    runCatching {
                        activity.startActivity(
                            Intent.createChooser(
                                intent,
                                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                            ),
                        )
                        ComposeHelpers.lastUpdateTime = System.currentTimeMillis()
                    }
                }
            }
            Unit
        }
    }
}
