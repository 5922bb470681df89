/*
 * Builds and posts a chat notification with two custom layouts: a collapsed view, which is also
 * used for heads-up, and an expanded view. Each view gets its own tap PendingIntent from the host.
 * run fills the text fields and builds the Notification once. It then asks ResolveUrisCoroutine
 * whether both image URIs are usable. Only if both are does it have Picasso load the avatar and
 * main image and post the notification under chatId; otherwise it logs an error with the host's
 * app name.
 */
package com.me.aichat.notification

import android.net.Uri
import android.util.Log
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import com.me.aichat.Hilt_MyApplication
import com.me.aichat.R
import com.me.aichat.dataclass.chat.ChatType
import com.squareup.picasso.Picasso
import app.datetime.DateTimeUtils
import kotlinx.coroutines.coroutineScope
import logging.Logger2
import app.proxy.StringDecoder

internal class ChatNotificationLambda(
    private val application: Hilt_MyApplication,
    private val channelId: String,
    private val smallIcon: Int,
    private val colorRes: Int,
    private val avatarUri: Uri,
    private val chatId: Int,
    private val mainImageUri: Uri,
    private val host: NotificationHelper,
    private val body: String,
    private val notifyId: Int,
    private val chatType: ChatType,
    private val tapColor: Int
) {
    suspend fun run() {
    val buildinSmallView = RemoteViews(
    application.packageName,
    R.layout.notify_chat_small
    )

    buildinSmallView.setTextViewText(
    R.id.notification_title,
    application.getString(R.string.app_name)
    )
    buildinSmallView.setTextViewText(
    R.id.notification_time,
    DateTimeUtils.currentDateTime()
    )
    buildinSmallView.setTextViewText(
    R.id.notification_body,
    body
    )

    // The click source passed to the intent depends on the chat type
    val smallSource = when (chatType.ordinal) {
    0 -> StringDecoder.decode(byteArrayOf(), byteArrayOf())
    1 -> StringDecoder.decode(byteArrayOf(), byteArrayOf())
    else -> throw NoWhenBranchMatchedException()
    }
    val tapIntent = host.createChatPendingIntent(
    chatId,
    notifyId,
    chatType,
    chatId,
    smallSource
    )
    buildinSmallView.setOnClickPendingIntent(R.id.notify_root, tapIntent)

    val buildinExpandedView = RemoteViews(
    application.packageName,
    R.layout.notify_chat_large
    )
    buildinExpandedView.setTextViewText(
    R.id.notification_title,
    application.getString(R.string.app_name)
    )
    buildinExpandedView.setTextViewText(
    R.id.notification_body,
    body
    )
    // Passes tapColor as the int argument of a RemoteViews setter on the tap view; the method name
    // is whatever StringDecoder returns.
    buildinExpandedView.setInt(
    R.id.tap,
    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
    tapColor
    )
    val expandedSource = when (chatType.ordinal) {
    0 -> StringDecoder.decode(byteArrayOf(), byteArrayOf())
    1 -> StringDecoder.decode(byteArrayOf(), byteArrayOf())
    else -> throw NoWhenBranchMatchedException()
    }
    val tapExpandedIntent = host.createChatPendingIntent(
    chatId,
    notifyId,
    chatType,
    chatId,
    expandedSource
    )
    buildinExpandedView.setOnClickPendingIntent(
    R.id.tap,
    tapExpandedIntent
    )

    val builder = NotificationCompat.Builder(
    application,
    channelId
    )
    builder.setSmallIcon(smallIcon)
    builder.setColor(application.getColor(colorRes))
    builder.setStyle(NotificationCompat.DecoratedCustomViewStyle())
    builder.setCustomContentView(buildinSmallView)
    builder.setCustomBigContentView(buildinExpandedView)
    // The heads-up view is the same RemoteViews object as the collapsed view, so the avatar
    // Picasso loads into it appears in both.
    builder.setCustomHeadsUpContentView(buildinSmallView)
    builder.setPriority(NotificationCompat.PRIORITY_MAX)
    builder.setAutoCancel(true)

    // The Notification is built before any image loads. Picasso's into(RemoteViews, viewId,
    // notificationId, notification) re-posts this same Notification under chatId each time an
    // image arrives.
    val notify = builder.build()
    try {
    val (avatarOk, mainImageOk) =
    ResolveUrisCoroutine(avatarUri, mainImageUri).run()

    // Images are requested and the notification is posted only when both URIs resolve. Otherwise
    // only an error is logged and nothing is shown.
    if (avatarOk && mainImageOk) {
    Picasso.get()
    .load(avatarUri)
    .into(
    buildinSmallView,
    R.id.notification_avatar_img,
    chatId,
    notify
    )

    Picasso.get()
    .load(mainImageUri)
    .into(
    buildinExpandedView,
    R.id.notification_main_img,
    chatId,
    notify
    )

    // This posts immediately with whatever the views hold now, and the Picasso loads started above
    // update it afterwards.
    host.getNotificationManager().notify(
    chatId,
    notify
    )

    val tag1 = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    val tag2 =
    StringDecoder.decode(byteArrayOf(), byteArrayOf())
    Logger2.log(tag1, tag2)
    } else {
    val tag = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    Log.e(host.getAppName(), tag)
    }
    } catch (e: Exception) {
    // Any exception from resolving, loading or posting is logged here with its stack trace instead
    // of leaving run.
    val tag = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    Log.e(host.getAppName(), tag, e)
    }
    }
}
