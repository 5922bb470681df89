/*
 * Builds the pieces of the app's notifications: high-importance channels, PendingIntents that open
 * LauncherActivity, and alarm RemoteViews. Chat intents put the chat id, type and role into a
 * Bundle and pass it to createLauncherIntent, which wraps it in a TaskStackBuilder back stack.
 * Alarm views attach createAlarmPendingIntent instead, which builds its own intent with an extra
 * flag bundle. The notification and window managers are lazy and resolved on first use. On Android
 * 8 and later a notification only shows if its channel exists, so createNotificationChannel must
 * be called for a channel before postNotification uses it.
 */
package com.me.aichat.notification

import app.coroutines.CoroutineLauncher
import app.coroutines.DispatcherProvider
import coroutinescope.CoroutineStartOptions
import alarm.AlarmScheduler
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.TaskStackBuilder
import android.content.Intent
import android.os.Bundle
import android.widget.RemoteViews
import app.compose.state.Timecode
import app.proxy.StringDecoder
import androidx.core.os.bundleOf
import com.me.aichat.Hilt_MyApplication
import com.me.aichat.R
import com.me.aichat.dataclass.chat.ChatType
import com.me.aichat.ui.launcher.LauncherActivity

/**
 * The application serves as the context for intents, layouts, package name and strings.
 */
class NotificationHelper(@JvmField val context: Hilt_MyApplication, @JvmField val settings: AlarmScheduler) {
    /**
     * getAppName casts this lazy value to String, so its initializer must yield a String or the
     * cast throws ClassCastException.
     */
    @JvmField
    val appName = lazy(coil3.compose.static__2(8))

    /** Log tag: the class's simple name. */
    val tag: String by lazy { javaClass.simpleName }

    /**
     * Resolved on first use by getNotificationManager, which casts it; a value that is not a
     * NotificationManager, or is null, fails that cast.
     */
    @JvmField
    val notificationManager = lazy(NotificationHelperProvider(this, 0))

    init {
        // 仅读取默认调度器，结果未使用
        val dispatcher = DispatcherProvider.default
    }

    /**
     * Created once, when the helper is constructed, and exposed through scope.
     */
    @JvmField
    val launcherScope = CoroutineLauncher.createScope(CoroutineStartOptions.instance)

    /**
     * A lazy value like notificationManager, made by the same provider class with 1 instead of 0.
     */
    @JvmField
    val windowManager = lazy(NotificationHelperProvider(this, 1))

    fun getAppName(): String = appName.value as String

    /** The scope the notifications are built in ([launcherScope]). */
    val scope: kotlinx.coroutines.CoroutineScope
        get() = launcherScope

    /** Creates the notification channel [channel] named [channelName]. */
    fun createChannel(channel: String, channelName: String) = createNotificationChannel(channel, channelName)

    /** Posts the chat notification of [content] (its role's avatar and picture) on channel [channelId]. */
    suspend fun postNotification(content: chatparams.NotifyContent, channelId: String) {
        NotificationSetupLambda(this, content, channelId).run()
    }

    fun getNotificationManager(): NotificationManager = notificationManager.value as NotificationManager

    /** A launcher intent that opens the chat [REQUEST] ([type]: its content, [broadcast]: its role). */
    fun createPendingIntent(requestCode: Int, REQUEST: Int, type: String, broadcast: String): PendingIntent {
        // The parameters are renamed to what the bundle stores: REQUEST is the chat id, type is
        // the content and broadcast is the role.
        val chatId = REQUEST
        val content = type
        val role = broadcast
        // The second entry is fixed at 0 and the last pairs two fixed strings; only chatId,
        // content and role vary between calls.
        val data = bundleOf(
            StringDecoder.text(byteArrayOf(), byteArrayOf()) to chatId,
            StringDecoder.text(byteArrayOf(), byteArrayOf()) to 0,
            StringDecoder.text(byteArrayOf(), byteArrayOf()) to content,
            StringDecoder.text(byteArrayOf(), byteArrayOf()) to role,
            StringDecoder.text(byteArrayOf(), byteArrayOf()) to StringDecoder.text(byteArrayOf(), byteArrayOf())
        )
        // requestCode, not the chat id, picks the PendingIntent slot, so two chats posted with one
        // requestCode share a slot.
        return createLauncherIntent(requestCode,data)
    }
    fun createAlarmPendingIntent(time: Timecode, requestCode: Int): PendingIntent {
        // trackNumber goes into the extras, and requestCode is both stored there and used as the
        // PendingIntent request code.
        val content=time.trackNumber
        val data = bundleOf(
            StringDecoder.text(byteArrayOf(), byteArrayOf()) to content,
            StringDecoder.text(byteArrayOf(), byteArrayOf()) to 0,
            StringDecoder.text(byteArrayOf(), byteArrayOf()) to requestCode,
            StringDecoder.text(byteArrayOf(), byteArrayOf()) to StringDecoder.text(byteArrayOf(), byteArrayOf())
        )

        // Bundle(0) only sets the initial capacity. This flag is merged after data, so if its key
        // matched one there, this true would win.
        val silence = Bundle(0).apply {
            putBoolean(StringDecoder.text(byteArrayOf(), byteArrayOf()), true)
        }
        val intent = Intent(context, LauncherActivity::class.java).apply {
            data.let { putExtras(it) }
            action = StringDecoder.text(byteArrayOf(), byteArrayOf())
            silence.let { putExtras(silence) }
        }
        // addNextIntentWithParentStack puts LauncherActivity's declared parent activities beneath
        // it, so Back walks through them.
        return TaskStackBuilder.create(context).run {
            addNextIntentWithParentStack(intent)

            // FLAG_IMMUTABLE is required on Android 12 and later. With FLAG_UPDATE_CURRENT, an
            // equal intent with the same request code keeps the pending intent but takes the
            // newest extras.
            getPendingIntent(requestCode,PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
        }
    }

    /**
     * Shared end of every chat intent: notifyId is used only as the request code, and extras are
     * copied into the intent as given.
     */
    fun createLauncherIntent(notifyId: Int, extras: Bundle): PendingIntent {
        val requestCode = notifyId
        val data = extras
        val intent = Intent(this.context, LauncherActivity::class.java).apply {
            putExtras(data)
            action = StringDecoder.text(byteArrayOf(), byteArrayOf())
        }
        return TaskStackBuilder.create(context).run {
            addNextIntentWithParentStack(intent)

            getPendingIntent(requestCode,PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
        }
    }
    fun createChatPendingIntent(requestCode: Int,chatId: Int,typeChat: ChatType,type: Int,role: String): PendingIntent {
        // The when is used as a value, so it must cover every ChatType; adding a ChatType value
        // stops this compiling until a branch is added.
        val intent: PendingIntent = when(typeChat){
            ChatType.ChatRole -> {
                // With chatId 0 the bundle has neither the chat id nor the 0 entry; e.g.
                // createChatPendingIntent(5, 0, ChatRole, 2, r) stores 2 and r plus two fixed
                // strings, under request code 5.
                if(chatId==0){
                    val data = bundleOf(
                        StringDecoder.text(byteArrayOf(), byteArrayOf()) to type,
                        StringDecoder.text(byteArrayOf(), byteArrayOf()) to StringDecoder.text(byteArrayOf(), byteArrayOf()),
                        StringDecoder.text(byteArrayOf(), byteArrayOf()) to role,
                        StringDecoder.text(byteArrayOf(), byteArrayOf()) to StringDecoder.text(byteArrayOf(), byteArrayOf())
                    )
                    createLauncherIntent(requestCode,data)
                }
                else{
                    // The fourth value joins a fixed string with chatId, so chatId 7 appends "7"
                    // to it.
                    val data = bundleOf(
                        StringDecoder.text(byteArrayOf(), byteArrayOf()) to chatId,
                        StringDecoder.text(byteArrayOf(), byteArrayOf()) to 0,
                        StringDecoder.text(byteArrayOf(), byteArrayOf()) to type,
                        StringDecoder.text(byteArrayOf(), byteArrayOf()) to StringDecoder.text(byteArrayOf(), byteArrayOf()) + chatId,
                        StringDecoder.text(byteArrayOf(), byteArrayOf()) to role,
                        StringDecoder.text(byteArrayOf(), byteArrayOf()) to StringDecoder.text(byteArrayOf(), byteArrayOf())
                    )
                    createLauncherIntent(requestCode,data)
                }
            }
            // Same entries as the nonzero ChatRole bundle, but the fourth value leaves out chatId,
            // and a chatId of 0 is stored like any other.
            ChatType.ChatModel -> {
                val data = bundleOf(
                    StringDecoder.text(byteArrayOf(), byteArrayOf()) to chatId,
                    StringDecoder.text(byteArrayOf(), byteArrayOf()) to 0,
                    StringDecoder.text(byteArrayOf(), byteArrayOf()) to type,
                    StringDecoder.text(byteArrayOf(), byteArrayOf()) to StringDecoder.text(byteArrayOf(), byteArrayOf()),
                    StringDecoder.text(byteArrayOf(), byteArrayOf()) to role,
                    StringDecoder.text(byteArrayOf(), byteArrayOf()) to StringDecoder.text(byteArrayOf(), byteArrayOf())
                )
                createLauncherIntent(requestCode,data)
            }
        }

        return intent
    }
    /**
     * IMPORTANCE_HIGH lets the channel make sound and show heads-up. If the channel id already
     * exists, this call does not override the importance the user has set.
     */
    fun createNotificationChannel(channel: String,channelName:String) {
        //创建高优先级的通知渠道
        NotificationChannel(channel,channelName , NotificationManager.IMPORTANCE_HIGH).apply {
            description=""
        }. let {
            getNotificationManager().createNotificationChannel(it)
        }
    }
    /**
     * Compact alarm layout that shows the app name, the formatted time, the title and a remark.
     */
    fun buildAlarmView(time: Timecode, requestCode: Int): RemoteViews {
        return RemoteViews(context.packageName,R.layout.notify_alarm).apply{
            setTextViewText(R.id.notification_title, context.getString(R.string.app_name))
            setTextViewText(R.id.notification_time, time.formatted)
            setTextViewText(R.id.notification_alarm_title, time.title)
            // Both branches set the remark: the artist when it has text, otherwise the stock
            // reminder string.
            if(!time.artist.isNullOrEmpty()){
                setTextViewText(R.id.notification_remark, time.artist)
            }
            else{
                setTextViewText(R.id.notification_remark, context.getString(R.string.It_s_the_time_you_set))
            }
            // A tap anywhere in notify_root fires the alarm intent made for this requestCode.
            setOnClickPendingIntent(R.id.notify_root,createAlarmPendingIntent(time,requestCode))
        }
    }
    /**
     * Expanded layout that sets only the title and remark; the app name and time stay as the
     * layout has them.
     */
    fun buildBigAlarmView(time: Timecode, requestCode: Int): RemoteViews {
        return RemoteViews(context.packageName, R.layout.notify_alarm_big).apply{
            setTextViewText(R.id.notification_alarm_title, time.title)
            if(!time.artist.isNullOrEmpty()){
                setTextViewText(R.id.notification_remark, time.artist)
            }
            else{
                setTextViewText(R.id.notification_remark, context.getString(R.string.It_s_the_time_you_set))
            }
            setOnClickPendingIntent(R.id.notify_root,createAlarmPendingIntent(time,requestCode))
        }
    }

    /** The alarm notifications' channel: the same high-importance channel as [createNotificationChannel]. */
    fun createNotificationChannel2(channel: String, channelName: String) = createNotificationChannel(channel, channelName)

    /**
     * buildAlarmView and buildBigAlarmView here are static forwards for Java callers, which pass
     * the helper explicitly.
     */
    companion object {
        // Extras of a notification's intent that the screen it opens reads (BaseActivity); the
        // keys are hidden strings.
        @JvmField
        val EXTRA_NOTIFICATION_ID: String = StringDecoder.text(byteArrayOf(), byteArrayOf())
        @JvmField
        val EXTRA_DEEP_LINK: String = StringDecoder.text(byteArrayOf(), byteArrayOf())
        @JvmField
        val EXTRA_ACTION: String = StringDecoder.text(byteArrayOf(), byteArrayOf())

        @JvmStatic
        fun buildAlarmView(helper: NotificationHelper, time: Timecode, requestCode: Int): RemoteViews =
            helper.buildAlarmView(time, requestCode)

        @JvmStatic
        fun buildBigAlarmView(helper: NotificationHelper, time: Timecode, requestCode: Int): RemoteViews =
            helper.buildBigAlarmView(time, requestCode)
    }
}
