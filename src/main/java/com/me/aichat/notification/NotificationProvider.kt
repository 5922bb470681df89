/*
 * Supplies, by index, either the system NotificationManager (index 0) or a newly built RemoteViews
 * for the permanent notification (any other index). The result is typed Any, so each caller must
 * cast it to what its index yields. The views wire three buttons. Two get broadcast PendingIntents
 * from host.createPendingIntent, and the role button gets a launcher PendingIntent carrying a
 * three-entry extras Bundle. Every call builds new objects; nothing is cached.
 */
package com.me.aichat.notification

import android.app.NotificationManager
import android.widget.RemoteViews
import com.me.aichat.R
import androidx.core.os.bundleOf
import app.proxy.StringDecoder

internal class NotificationProvider(
    private val host: NotificationHelper,
    private val index: Int
) : () -> Any {
    override fun invoke(): Any {
    return when (index) {
    0 -> {
    // 第 0 号 provider：系统通知管理器
    val service = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    // A null or differently typed service makes this cast throw.
    host.context.getSystemService(service) as NotificationManager
    }
    else -> {
    // 其他序号：返回常驻通知用的 RemoteViews 布局
    val views = RemoteViews(
    host.context.packageName,
    R.layout.notify_permanent
    )

    // GPT 按钮
    val gptREQUEST = 600005
    val gptRequestCode = 1001
    val type0 = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    val broadcast0 =
    StringDecoder.decode(byteArrayOf(), byteArrayOf())
    val gptIntent = host.createPendingIntent(
    requestCode = gptRequestCode,
    REQUEST = gptREQUEST,
    type = type0,
    broadcast = broadcast0
    )
    views.setOnClickPendingIntent(R.id.lv_gpt, gptIntent)

    // DS 按钮
    val dsREQUEST = 600006
    val dsRequestCode = 1002
    val type1 = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    val broadcast1 =
    StringDecoder.decode(byteArrayOf(), byteArrayOf())
    val dsIntent = host.createPendingIntent(
    requestCode = dsRequestCode,
    REQUEST = dsREQUEST,
    type = type1,
    broadcast = broadcast1
    )
    views.setOnClickPendingIntent(R.id.lv_ds, dsIntent)

    // 角色按钮：带扩展参数
    val roleRequestCode = 1003
    val key0 = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    val val0 = StringDecoder.decode(byteArrayOf(), byteArrayOf())

    val key1 = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    val val1 = StringDecoder.decode(byteArrayOf(), byteArrayOf())

    val key2 = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    val val2 = StringDecoder.decode(byteArrayOf(), byteArrayOf())

    // If two of these keys are equal, the later pair overwrites the earlier one in the Bundle.
    val extrasBundle = bundleOf(
    key0 to val0,
    key1 to val1,
    key2 to val2
    )

    // notifyId here is the role request code, so the three buttons use request codes 1001, 1002
    // and 1003.
    val homeIntent = host.createLauncherIntent(
    notifyId = roleRequestCode,
    extras = extrasBundle
    )
    views.setOnClickPendingIntent(R.id.lv_role, homeIntent)

    views
    }
    }
    }
}
