/*
 * Picks the fixed icon and colour resources and maps a NotifyContent onto a
 * ChatNotificationLambda, which it runs on the main dispatcher.
 */
package com.me.aichat.notification

import chatparams.NotifyContent
import com.me.aichat.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class NotificationSetupLambda(
    private val host: NotificationHelper,
    private val source: NotifyContent,
    private val text: String
) {
    suspend fun run() {

    val context = host.context
    val colorRes: Int = R.drawable.shape_notify_text_background_color
    val iconRes: Int = R.drawable.notify_logo
    val iconBgColorRes: Int = R.color.notify_icon_background_color

    // The main dispatcher is needed because the Picasso into calls in ChatNotificationLambda
    // expect the main thread.
    withContext(Dispatchers.Main) {
    // source.notifyId becomes chatId, the id the notification is posted under, while
    // source.modelId becomes notifyId, which only goes to the PendingIntents.
    ChatNotificationLambda(
    application = context,
    channelId = text,
    smallIcon = iconRes,
    colorRes = iconBgColorRes,
    avatarUri = source.avatarUri,
    chatId = source.notifyId,
    mainImageUri = source.pictureUri,
    host = host,
    body = source.describe,
    notifyId = source.modelId,
    chatType = source.chatType,
    tapColor = colorRes
    ).run()
    }
    }
}
