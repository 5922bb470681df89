/*
 * Routes a tap on a notification: reads a route tag from the launching activity's extras, picks a
 * chat screen or the main screen, copies the extras onto a new intent, and starts it with its
 * parent back stack.
 */
package com.me.aichat.notification

import android.app.TaskStackBuilder
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.proxy.StringDecoder
import com.me.aichat.dataclass.chat.ChatType
import com.me.aichat.ui.chat.ModelTextChatActivity
import com.me.aichat.ui.chat.RoleTextChatActivity
import com.me.aichat.ui.main.MainActivity

object NotificationRouter {
    /**
     * The four route values are compared against the tag in openFromNotification and are decoded
     * once, when the object is first used.
     */
    @JvmField
    val chatModelRoute = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    @JvmField
    val chatRoleRoute = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    @JvmField
    val otherRoute = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    @JvmField
    val notificationExtraKey = StringDecoder.decode(byteArrayOf(), byteArrayOf())

    init {
        // Decoded values are not kept.
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
    }

    @JvmStatic
    fun openFromNotification(activity: AppCompatActivity) {
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        // This is null when the intent has no extras or the key is absent, and then the when below
        // falls through to MainActivity.
        val notificationTag = activity.intent.extras?.getString(notificationExtraKey)
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        val deepLinkExtras = Bundle(0)

        // Matching uses string equality. Each chat route also stores its chat type's tag so the
        // target screen knows its mode.
        val targetActivity: Class<*> = when (notificationTag) {
            chatModelRoute -> {
                deepLinkExtras.putInt(StringDecoder.decode(byteArrayOf(), byteArrayOf()), ChatType.ChatModel.tag)
                ModelTextChatActivity::class.java
            }

            chatRoleRoute -> {
                deepLinkExtras.putInt(StringDecoder.decode(byteArrayOf(), byteArrayOf()), ChatType.ChatRole.tag)
                RoleTextChatActivity::class.java
            }

            otherRoute -> MainActivity::class.java
            else -> MainActivity::class.java
        }

        val deepLinkIntent = Intent(activity, targetActivity)
        // This is skipped for MainActivity routes, because nothing was put into the bundle for
        // them.
        if (!deepLinkExtras.isEmpty) {
            deepLinkIntent.putExtras(deepLinkExtras)
        }

        // Source extras are merged after the chat type, so a source entry with the same key would
        // replace it.
        activity.intent.extras?.let { sourceExtras ->
            deepLinkIntent.putExtras(sourceExtras)
            val forwardedValue = sourceExtras.getString(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            val optionalValue = sourceExtras.getString(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            // The optional value is copied only if present, while forwardedValue is put even when
            // it is null.
            optionalValue?.let { value ->
                deepLinkIntent.putExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()), value)
            }
            deepLinkIntent.putExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()), forwardedValue)
        }

        // Builds the back stack from the target's declared parent activities and then starts them
        // all.
        TaskStackBuilder.create(activity)
            .addNextIntentWithParentStack(deepLinkIntent)
            .startActivities()
    }
}
