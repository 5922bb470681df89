/*
 * Holds one of several SubResultActivity callbacks, chosen by branch at construction. Branch 0
 * reads an int extra from the activity's intent, and every other branch leaves the screen. Branch
 * 1 and the default branch both route on the selected tab: tab 0 opens the main screen, tab 1
 * differs between them, and any other tab just finishes.
 */
package com.me.aichat.ui.subscription

import android.content.Intent
import logging.Logger2
import app.proxy.StringDecoder
import androidx.core.os.bundleOf

class SubResultLambda(
    val activity: SubResultActivity,
    val branch: Int
) : () -> Any? {

    override fun invoke(): Any? = when (branch) {
        0 -> SubResultActivity.REQUEST_NONE.let {
            // A missing intent and a missing extra both give 0.
            activity.intent?.getIntExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()), 0) ?: 0
        }

        1 -> {
            SubResultActivity.REQUEST_NONE
            when (activity.selectedTab.value) {
                0 -> activity.openMainAndFinish()

                // Branch 1 logs an event, then replaces this screen with SubscriptionActivity
                // carrying an int extra of 5.
                1 -> {
                    Logger2.log(
                        byteArrayOf(),
                        byteArrayOf(),
                        Logger2,
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    )
                    val extras = bundleOf(
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()) to 5,
                    )
                    activity.startActivity(
                        Intent(activity, SubscriptionActivity::class.java).apply {
                            putExtras(extras)
                        },
                    )
                    activity.finish()
                }

                else -> activity.finish()
            }
            // Every branch except 0 returns Unit.
            Unit
        }

        2 -> {
            SubResultActivity.REQUEST_NONE
            activity.finish()
            Unit
        }

        else -> {
            SubResultActivity.REQUEST_NONE
            when (activity.selectedTab.value) {
                0 -> activity.openMainAndFinish()
                1 -> activity.finish()
                else -> activity.finish()
            }
            Unit
        }
    }
}
