/*
 * Posts a notification built from the alarm views for the request, with no tap intent and no
 * high-priority flag. It follows the same flow as the activity variant: set up the channel, build,
 * post right away when no avatar URI is saved, else await the avatar and let Picasso fill both
 * views.
 */
package com.me.aichat.notification

import app.compat2.NotificationBuilder
import app.compat2.NotificationOption
import app.compose.state.Timecode
import com.me.aichat.R
import com.me.aichat.common.ImageCropper
import com.squareup.picasso.Picasso
import kotlinx.coroutines.CoroutineScope

class AvatarNotificationCoroutine(
    private val notifier: NotificationHelper,
    private val tag: String,
    private val request: Timecode,
    private val notificationId: Int
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument is unused; invoking the object just runs show(), so it can be handed
     * straight to a coroutine launcher.
     */
    override suspend fun invoke(scope: CoroutineScope) = show()

    suspend fun show() {
        val channelName = notifier.context.getString(R.string.app_name)
        notifier.createNotificationChannel2(tag, channelName)

        val collapsedView = NotificationHelper.buildAlarmView(notifier, request, notificationId)
        val expandedView = NotificationHelper.buildBigAlarmView(notifier, request, notificationId)

        val builder = NotificationBuilder(notifier.context, tag)
        builder.config.icon = R.drawable.notify_logo
        builder.color = notifier.context.getColor(R.color.notify_icon_background_color)
        builder.collapsed = collapsedView
        builder.expanded = expandedView
        builder.addOption(NotificationOption(6))
        builder.priority = 2

        val notification = builder.build()
        val avatarUri = notifier.settings.getAvatarUri(request.taskId)
        // With no saved avatar, the plain notification is posted and image loading is skipped.
        if (avatarUri == null) {
            notifier.getNotificationManager().notify(notificationId, notification)
            return
        }
        val maxDimension = coil3.compose.static__2(9)
        app.proxy.StringDecoder.awaitAvatar(avatarUri, maxDimension)

        // Each load re-posts the notification under the same id when its image is ready.
        Picasso.get().load(avatarUri).transform(ImageCropper())
            .into(collapsedView, R.id.notification_avatar_img, notificationId, notification)
        Picasso.get().load(avatarUri).transform(ImageCropper())
            .into(expandedView, R.id.notification_avatar_img, notificationId, notification)
        notifier.getNotificationManager().notify(notificationId, notification)
    }
}
