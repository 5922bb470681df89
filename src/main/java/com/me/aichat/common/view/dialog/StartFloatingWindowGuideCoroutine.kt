/*
 * Stamps GlobalBehavior.ACTIVITY_START_TIME, requests a permission through XXPermissions and then
 * opens FloatingWindowGuideActivity, with a 150 ms pause before and after the request.
 */
package com.me.aichat.common.view.dialog

import android.content.Context
import android.content.Intent
import com.google.firebase.new__2
import com.hjq.permissions.XXPermissions
import com.me.aichat.notification.FloatingWindowGuideActivity
import global.GlobalBehavior
import kotlinx.coroutines.delay
import app.proxy.StringDecoder

/**
 * 开始悬浮窗引导流程
 */
suspend fun startFloatingWindowGuide(context: Context) {

    GlobalBehavior.ACTIVITY_START_TIME = System.currentTimeMillis()

    delay(150)

    XXPermissions.with(context)
        .permission(
            StringDecoder.decode(
                byteArrayOf(),
                byteArrayOf()
            )
        )
        .request(new__2(11))

    delay(150)

    // The activity starts without waiting for the permission result to reach the new__2(11)
    // callback.
    val intent = Intent(context, FloatingWindowGuideActivity::class.java)
    context.startActivity(intent)
}
