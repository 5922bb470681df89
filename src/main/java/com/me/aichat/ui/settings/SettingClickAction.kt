/*
 * Runs one settings action each time the object is invoked as a () -> Unit, chosen by the index
 * fixed at construction. Indices 0 to 5 build a one-entry Bundle, copy it into an explicit Intent
 * and start a screen, and 1 to 5 then log through Logger2. Index 6 closes the activity, 8 to 10
 * open AlarmListActivity, and 7 hands three further instances (10, 11, 12) to
 * continue__2.transient__3. Index 11 sets the flag that NotifyPermissionPoller.poll reads, and any
 * index not matched above clears it.
 */
package com.me.aichat.ui.settings

import android.content.Intent
import logging.Logger2
import app.proxy.StringDecoder
import androidx.work.continue__2
import com.me.aichat.ui.alarm.AlarmListActivity
import com.me.aichat.ui.language.LanguageActivity
import com.me.aichat.ui.report.ReportActivity
import com.me.aichat.ui.subscription.SubscriptionActivity
import com.me.aichat.ui.web.EmptyWebActivity
import androidx.core.os.bundleOf

class SettingClickAction(
    private val activity: SettingActivity,
    private val index: Int
) : () -> Unit {
    override fun invoke() {
        when (index) {
            // Passes the Int 1 as the extra value, and SubscriptionActivity is started without
            // logging.
            0 -> {
                val bundle = bundleOf(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()) to 1
                )
                val intent = Intent(activity, SubscriptionActivity::class.java)
                intent.putExtras(bundle)
                activity.startActivity(intent)
            }

            // Follows the same pattern as 0, but with a Boolean false extra and a log call after
            // the screen is started.
            1 -> {
                val bundle = bundleOf(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()) to false
                )
                val intent = Intent(activity, LanguageActivity::class.java)
                intent.putExtras(bundle)
                activity.startActivity(intent)

                Logger2.log(
                    byteArrayOf(),
                    byteArrayOf(),
                    Logger2.instance,
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
            }

            2 -> {
                val bundle = bundleOf(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()) to 1
                )
                val intent = Intent(activity, ReportActivity::class.java)
                intent.putExtras(bundle)
                activity.startActivity(intent)

                Logger2.log(
                    byteArrayOf(),
                    byteArrayOf(),
                    Logger2.instance,
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
            }

            // Indices 3 and 4 both open EmptyWebActivity with a String extra and differ only in
            // the decoded key and value they pass.
            3 -> {
                val bundle = bundleOf(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()) to
                            StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
                val intent = Intent(activity, EmptyWebActivity::class.java)
                intent.putExtras(bundle)
                activity.startActivity(intent)

                Logger2.log(
                    byteArrayOf(),
                    byteArrayOf(),
                    Logger2.instance,
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
            }

            4 -> {
                val bundle = bundleOf(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()) to
                            StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
                val intent = Intent(activity, EmptyWebActivity::class.java)
                intent.putExtras(bundle)
                activity.startActivity(intent)

                Logger2.log(
                    byteArrayOf(),
                    byteArrayOf(),
                    Logger2.instance,
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
            }

            // The extra value is read from settingsRepository.configPath at click time, so it
            // reflects the repository's current value.
            5 -> {
                val bundle = bundleOf(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()) to
                            activity.settingsRepository.configPath
                )
                val intent = Intent(activity, EmptyWebActivity::class.java)
                intent.putExtras(bundle)
                activity.startActivity(intent)

                Logger2.log(
                    byteArrayOf(),
                    byteArrayOf(),
                    Logger2.instance,
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
            }

            // Finishes SettingActivity itself, and no result is set.
            6 -> {
                activity.finish()
            }

            // Each of the three instances is a ready-made action, and index 12 matches no branch,
            // so it clears the permission flag.
            7 -> {
                continue__2.transient__3(
                    activity,
                    SettingClickAction(activity, 10),
                    SettingClickAction(activity, 11),
                    SettingClickAction(activity, 12)
                )
            }

            // Indices 8, 9 and 10 start AlarmListActivity with no extras.
            8 -> {
                val intent = Intent(activity, AlarmListActivity::class.java)
                activity.startActivity(intent)
            }

            9 -> {
                val intent = Intent(activity, AlarmListActivity::class.java)
                activity.startActivity(intent)
            }

            10 -> {
                val intent = Intent(activity, AlarmListActivity::class.java)
                activity.startActivity(intent)
            }

            11 -> {
                // Arms NotifyPermissionPoller.poll: a granted permission produces the
                // PermissionGranted event only while this is true.
                activity.notifyPermissionViewModel.permissionGranted = true
            }

            else -> {
                // Reached by 12 and by any index outside 0..11, including negatives, and disarms
                // the poller's event.
                activity.notifyPermissionViewModel.permissionGranted = false
            }
        }
    }
}
