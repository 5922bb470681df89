/*
 * Waits 70 ms, then opens the open-ad screen with the launch extras and closes the launcher.
 * MainLaunchCoroutine only wraps that call and does not use its scope argument.
 */
package com.me.aichat.ui.launcher

import android.content.Intent
import android.os.Bundle
import com.me.aichat.google.ad.open_ad.OpenAdActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal suspend fun delayedOpenAdLaunch(activity: LauncherActivity, extras: Bundle) {
    delay(70L)
    val intent = Intent(activity, OpenAdActivity::class.java)
    intent.putExtras(extras)
    activity.startActivity(intent)
    // Finishing keeps the launcher off the back stack.
    activity.finish()
}

// launchMain(): opens the open-ad screen with the launch extras (type 2, 3 or 5).
internal class MainLaunchCoroutine(private val activity: LauncherActivity, private val extras: Bundle) {
    suspend operator fun invoke(scope: CoroutineScope) {
        delayedOpenAdLaunch(activity, extras)
    }
}
