package app.compat2

import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat

/**
 * The notification builder the alarm notifications use (NotificationCompat.Builder under the app's
 * name): [config] is the notification being built (its small [Notification.icon]), [collapsed] and
 * [expanded] the custom views, [addOption] sets the style; [build] hands all to NotificationCompat.
 */
class NotificationBuilder(context: Context, channelId: String) {
    private val builder = NotificationCompat.Builder(context, channelId)
    val config = Notification()
    var color: Int = NotificationCompat.COLOR_DEFAULT
    var collapsed: RemoteViews? = null
    var expanded: RemoteViews? = null
    var contentIntent: PendingIntent? = null
    var priority: Int = NotificationCompat.PRIORITY_DEFAULT
    private var flags = 0

    fun addOption(option: NotificationOption): NotificationBuilder = apply { builder.setStyle(option) }

    fun setFlag(mask: Int, value: Boolean): NotificationBuilder = apply {
        flags = if (value) flags or mask else flags and mask.inv()
    }

    fun build(): Notification {
        builder.setSmallIcon(config.icon)
            .setColor(color)
            .setCustomContentView(collapsed)
            .setCustomBigContentView(expanded)
            .setContentIntent(contentIntent)
            .setPriority(priority)
        return builder.build().also { it.flags = it.flags or flags }
    }
}
