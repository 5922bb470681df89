package com.me.aichat.ui.launcher

import android.content.Intent
import android.os.Bundle
import com.me.aichat.google.ad.open_ad.OpenAdActivity
import kotlinx.coroutines.delay

internal suspend fun delayedOpenAdLaunch(activity: LauncherActivity, extras: Bundle) {
    delay(70L)
    val intent = Intent(activity, OpenAdActivity::class.java)
    intent.putExtras(extras)
    activity.startActivity(intent)
    activity.finish()
}
