/*
 * Sets ViewFinder.mode to 1 and asks XXPermissions for one permission with new__2(11) as the
 * callback. It then waits 200 ms and opens FloatingWindowGuideActivity.
 */
package com.me.aichat.common.view.dialog

import android.content.Context
import android.content.Intent
import com.google.firebase.new__2
import com.hjq.permissions.XXPermissions
import com.me.aichat.notification.FloatingWindowGuideActivity
import app.input.ViewFinder
import kotlinx.coroutines.delay
import app.proxy.StringDecoder

public suspend fun PermissionDialog.requestFloatingPermission(context: Context) {
    viewModel
    ViewFinder.mode = 1
    XXPermissions.with(context)
        .permission(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        .request(new__2(11))
    // The guide opens after this fixed pause whatever the permission callback reports, because
    // nothing here waits on its result.
    delay(200)
    context.startActivity(Intent(context, FloatingWindowGuideActivity::class.java))
}
