/*
 * Posts a high-priority notification that opens an activity when tapped, using collapsed and
 * expanded alarm views built for the request. The app-named channel for tag is set up first, then
 * the builder is configured and built. If settings hold no avatar URI for request.taskId, the
 * notification is posted at once. Otherwise the code awaits the avatar, starts Picasso loads of
 * the cropped image into both views, and posts the notification.
 */
package com.me.aichat.notification

import android.app.PendingIntent
import android.content.Intent
import app.compat2.NotificationBuilder
import app.compat2.NotificationOption
import app.compose.state.Timecode
import com.me.aichat.R
import com.me.aichat.common.ImageCropper
import com.squareup.picasso.Picasso
import kotlinx.coroutines.CoroutineScope

class ActivityNotificationCoroutine(
    private val notifier: NotificationHelper,
    private val notificationId: Int,
    private val intent: Intent,
    private val tag: String,
    private val request: Timecode
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = show()

    suspend fun show() {
        // notificationId doubles as the request code, and FLAG_UPDATE_CURRENT makes a later call
        // with the same id and an equal intent replace the extras of the earlier pending intent.
        val pendingIntent = PendingIntent.getActivity(notifier.context, notificationId, intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        val context = notifier.context

        val channelName = context.getString(R.string.app_name)
        notifier.createNotificationChannel2(tag, channelName)

        // These two RemoteViews instances are kept because the Picasso loads below write the
        // avatar into these same objects.
        val collapsedView = NotificationHelper.buildAlarmView(notifier, request, notificationId)
        val expandedView = NotificationHelper.buildBigAlarmView(notifier, request, notificationId)

        val builder = NotificationBuilder(context, tag)
        builder.config.icon = R.drawable.notify_logo
        builder.color = context.getColor(R.color.notify_icon_background_color)
        builder.collapsed = collapsedView
        builder.expanded = expandedView
        builder.addOption(NotificationOption(6))
        builder.contentIntent = pendingIntent
        builder.setFlag(android.app.Notification.FLAG_HIGH_PRIORITY, true)
        // 2 equals the platform's PRIORITY_MAX value.
        builder.priority = 2

        val notification = builder.build()
        val avatarUri = notifier.settings.getAvatarUri(request.taskId)
        if (avatarUri == null) {
            notifier.getNotificationManager().notify(notificationId, notification)
            return
        }
        val maxDimension = coil3.compose.static__2(10)
        app.proxy.StringDecoder.awaitAvatar(avatarUri, maxDimension)

        // Picasso's RemoteViews target posts the notification again under notificationId once each
        // bitmap arrives, so the notify below shows it first and the avatar appears later.
        Picasso.get().load(avatarUri).transform(ImageCropper())
            .into(collapsedView, R.id.notification_avatar_img, notificationId, notification)
        Picasso.get().load(avatarUri).transform(ImageCropper())
            .into(expandedView, R.id.notification_avatar_img, notificationId, notification)
        notifier.getNotificationManager().notify(notificationId, notification)
    }
}
