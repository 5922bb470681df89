/*
 * Runs one of several main-screen actions picked by an integer code, so one class serves as every
 * callback the activity is given. Codes chain together: 0 asks for alarm consent and then
 * continues as 2. Code 4 shows a rating dialog whose callback and listener are handlers for 5 and
 * 6. Any code outside 0–5, including 6, takes the else branch.
 */
package com.me.aichat.ui.main

import android.app.TaskStackBuilder
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import app.cache.ComposeHelpers
import coil3.compose.static__2
import com.me.aichat.R
import com.me.aichat.common.ToastHelper
import com.me.aichat.common.view.dialog.RatingDialogFragment
import com.me.aichat.ui.alarm.AlarmSettingActivity
import logging.Logger2
import app.proxy.StringDecoder
import app.startup.BuilderUtils

class MainActionHandler(private val activity: MainActivity, private val action: Int) : () -> Unit {
  override fun invoke() {
    when (action) {
      // The code-2 handler is handed to ensureAlarmConsent to run later rather than being invoked
      // here.
      0 -> activity.ensureAlarmConsent(
        MainActionHandler(
          activity,
          2
        )
      )

      1 -> activity.showDailyDialogIfNew { static__2(26)() }
      2 -> activity.showDailyDialogIfNew { static__2(27)() }
      // Builds the back stack from AlarmSettingActivity's declared parent, so Back from alarm
      // settings goes to that parent instead of leaving the app.
      3 -> TaskStackBuilder.create(activity)
        .addNextIntentWithParentStack(Intent(activity, AlarmSettingActivity::class.java))
        .startActivities()
      4 -> {
        val dialog = RatingDialogFragment()
        dialog.callback = MainActionHandler(activity, 5)
        dialog.listener = MainActionHandler(activity, 6)
        dialog.show(activity.supportFragmentManager,
          StringDecoder.decode(
            byteArrayOf(),
            byteArrayOf(),
          )
        )
      }

      // Code 5 is the rating dialog's callback and thanks the user with a toast.
      5 -> {
        activity.appPrefs.showToast(activity.getString(R.string.Thank_you_for_your_rating))
      }

      else -> {
        // Opens the store page for this app, falling back to a second address if no app handles the first
        val appPackageName = activity.packageName
        try {
          activity.startActivity(
            Intent(
              StringDecoder.decode(
                byteArrayOf(),
                byteArrayOf(),
              ),
              Uri.parse(
                StringDecoder.decode(
                  byteArrayOf(),
                  byteArrayOf(),
                ) + appPackageName
              )
            )
          )
          // The timestamp is stored only after startActivity returns without throwing.
          BuilderUtils.lastUpdateTime = System.currentTimeMillis()
        } catch (e: ActivityNotFoundException) {
          // Reached only when nothing resolves the first intent; an exception thrown here is not
          // caught by the next catch, which covers only the try block.
          activity.startActivity(
            Intent(
              StringDecoder.decode(
                byteArrayOf(),
                byteArrayOf(),
              ),
              Uri.parse(
                StringDecoder.decode(
                  byteArrayOf(),
                  byteArrayOf(),
                ) + appPackageName
              )
            )
          )
          BuilderUtils.lastUpdateTime = System.currentTimeMillis()
        } catch (e: Exception) {
          // Any other failure of the first attempt is logged and swallowed.
          Logger2.log(
            byteArrayOf(),
            byteArrayOf(),
            Logger2,
            StringDecoder.decode(
              byteArrayOf(),
              byteArrayOf(),
            )
          )
        }
      }
    }
  }
}
