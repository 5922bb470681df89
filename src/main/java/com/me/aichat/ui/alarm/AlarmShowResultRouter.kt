/*
 * Handles the first event from the show activity's view model. Both outcomes dismiss the activity,
 * and an opened alarm also starts LauncherActivity in a new task with alarm details in its extras.
 */
package com.me.aichat.ui.alarm

import android.app.TaskStackBuilder
import android.content.Intent
import androidx.core.os.bundleOf
import app.proxy.StringDecoder
import com.me.aichat.ui.launcher.LauncherActivity
import kotlinx.coroutines.flow.first
import state.AlarmDismissed
import state.AlarmOpened

class AlarmShowResultRouter(private val activity: AlarmShowActivity) {

    suspend fun route() {
        // first() suspends until one event arrives and then stops collecting, so later events are
        // ignored.
        when (val settings = activity.viewModel.eventsFlow.first()) {
            is AlarmOpened -> {
                AlarmShowActivity.dismiss(activity)
                val extras = bundleOf(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()) to settings.value,
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()) to 0,
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()) to activity.alarmId?.toInt(),
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()) to StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )

                val intent = Intent(activity, LauncherActivity::class.java)
                    .putExtras(extras)
                    .setAction(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                // These extras are added after the built bundle, so on matching keys they
                // overwrite its values.
                activity.intent?.extras?.let {
                    intent.putExtras(it)
                }
                // Puts the launcher's declared parent activities beneath it, so back navigation
                // has a stack.
                TaskStackBuilder.create(activity).addNextIntentWithParentStack(intent).startActivities()
            }
            AlarmDismissed -> {
                AlarmShowActivity.dismiss(activity)
            }
        }
    }
}
