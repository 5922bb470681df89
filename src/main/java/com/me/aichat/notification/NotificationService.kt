/*
 * Schedules reminder alarms and shows role chat guides built from downloaded content. The two
 * refresh methods download config text and write it into a given file; the file names come from
 * the saved language code when that code is in cacheHolder.imageRequest's values. refreshShowTimes
 * clears every show time's state on a new day and passes the config to applyShowTimeConfig. That
 * method marks the entries that fall 15 or 60 minutes after the stored exit time, cancels their
 * alarms, schedules the rest that are still ahead today, and saves the config. dispatchRoleChat
 * loads the role file once into roleAssignCache and hands a random text and image for the matching
 * role to roleContentLoader.
 */
package com.me.aichat.notification

import analytics.EventLogger
import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.icu.util.Calendar
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.util.Log
import appfiles.AppPaths
import chatparams.NotifyInfo
import com.google.gson.GsonBuilder
import com.hjq.permissions.XXPermissions
import com.me.aichat.Hilt_MyApplication
import com.me.aichat.common.FileLoader
import com.me.aichat.common.ImageLoaderConfig
import com.me.aichat.dataclass.chat.ChatType
import com.me.aichat.dataclass.notify.CommonContent
import com.me.aichat.dataclass.notify.ExitAppData
import com.me.aichat.dataclass.notify.RoleAssignContent
import com.me.aichat.dataclass.notify.ShowTimeConfig
import datetime.currentDateStr
import datetime.timestampMillisToDateStr
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flow
import app.settings.CacheStore
import java.io.File

class NotificationService(
    val appContext: Hilt_MyApplication,
    val permissionHost: NotificationHelper,
    val roleContentLoader: FloatingWindowHelper,
    val urlConfig: AppPaths,
    val cacheHolder: ImageLoaderConfig,
    val fileStore: FileLoader,
) {
    /**
     * Set by dispatchRoleChat after the first successful read and parse of the role file, and kept
     * from then on. It stays null while the file is missing or unparsable, so each later call
     * reads the file again.
     */
    var roleAssignCache: RoleAssignContent? = null
    var commonContent: CommonContent? = null
    /**
     * Built once, on first access, from the runtime class's simple name plus a fixed suffix; every
     * log call in this class uses it.
     */
    private val tagLazy: Lazy<String> = lazy {
        buildString { append(this@NotificationService::class.java.simpleName); append("-J-") }
    }
    val tag: String get() = tagLazy.value

    /** The app, as the notification receiver reads it. */
    val context: Hilt_MyApplication get() = appContext

    /** The poster of the chat notifications ([permissionHost]). */
    val notificationPoster: NotificationHelper get() = permissionHost

    /** The file reader of the downloaded content ([fileStore]). */
    val fileLoader: FileLoader get() = fileStore

    /** The common content file's name ([commonContentFile]), as the startup check reads it. */
    val commonConfigPath: String get() = commonContentFile

    /** The role display file's name ([roleDisplayFile]), as the startup check reads it. */
    val roleConfigPath: String get() = roleDisplayFile

    /** The folder of the downloaded content files ([cacheFile]). */
    fun contentDir(): File = cacheFile

    /** The common content file's name ([commonContentFile]). */
    fun contentFileName(): String = commonContentFile

    /**
     * Looked up on first use. The as? cast gives null if the service is not an AlarmManager, and
     * the ?. calls below then do nothing.
     */
    private val alarmManagerLazy = lazy { appContext.getSystemService(Context.ALARM_SERVICE) as? AlarmManager }

    /**
     * Resolved once, under the app's external files folder; the role file is read from here by
     * dispatchRoleChat.
     */
    private val cacheFileLazy: Lazy<File> = lazy { File(appContext.getExternalFilesDir("My_AIChat"), "cache") }
    val cacheFile: File get() = cacheFileLazy.value

    /**
     * Recomputed on every read, so a changed language setting gives a different name on the next
     * access.
     */
    val commonContentFile: String
        get() {
            val rawLangCode = CacheStore.getLanguage(appContext)
            // The saved code is used only when it is one of the values in
            // cacheHolder.imageRequest; otherwise the value from the else branch takes its place.
            val languageCode =
                if (rawLangCode in cacheHolder.imageRequest.value) rawLangCode
                else b8.for__2.while__3(byteArrayOf(), byteArrayOf())
            tag
            b8.for__2.while__3(byteArrayOf(), byteArrayOf())
            // The name starts with a prefix and ends with the chosen language code; the returned
            // string is whatever the call below makes of this builder.
            val builder = StringBuilder()
                .append(b8.for__2.while__3(byteArrayOf(), byteArrayOf())).append(languageCode)
            return androidx.concurrent.futures.final__2.while__3(byteArrayOf(), byteArrayOf(), builder)
        }

    /**
     * Built by the same steps as commonContentFile, so the two names differ only in the prefix
     * each call yields.
     */
    val roleDisplayFile: String
        get() {
            val rawLangCode = CacheStore.getLanguage(appContext)
            val languageCode =
                if (rawLangCode in cacheHolder.imageRequest.value) rawLangCode
                else b8.for__2.while__3(byteArrayOf(), byteArrayOf())
            tag
            b8.for__2.while__3(byteArrayOf(), byteArrayOf())
            val builder = StringBuilder()
                .append(b8.for__2.while__3(byteArrayOf(), byteArrayOf())).append(languageCode)
            return androidx.concurrent.futures.final__2.while__3(byteArrayOf(), byteArrayOf(), builder)
        }

    // Downloads the role display config and stores it in the given file when the download yields content.
    suspend fun refreshRoleConfig(file: File) {
        // The file name is appended as one encoded path segment of the role display base URL.
        val newCachePath =
            Uri.parse(urlConfig.roleDisplayBaseUrl).buildUpon().appendPath(roleDisplayFile).build().toString()
        val store = fileStore
        b8.for__2.while__3(byteArrayOf(), byteArrayOf())
        b8.for__2.while__3(byteArrayOf(), byteArrayOf())
        val result: Result<String> = try {
            // The single-value flow just runs download and returns its result, which is null when
            // download gives null; exceptions from download fall to the catch below.
            val downloaded = flow { emit(store.download(newCachePath)) }.firstOrNull()
            if (downloaded == null) {
                Result.failure(Exception(b8.for__2.while__3(byteArrayOf(), byteArrayOf())))
            } else {
                Result.success(downloaded)
            }
        } catch (e: Throwable) {
            b8.for__2.while__3(byteArrayOf(), byteArrayOf())
            b8.for__2.while__3(byteArrayOf(), byteArrayOf())
            Result.failure(e)
        }
        // On any failure or null result the file is not written, so its earlier content stays in
        // place.
        val content = result.getOrNull()
        if (content != null) {
            store.writeToFile(file, content)
        }
    }

    // Downloads the common config and stores it in the given file when the download yields content.
    suspend fun refreshCommonConfig(file: File) {
        // Same steps as refreshRoleConfig, but with the common config base URL and
        // commonContentFile.
        val newCachePath =
            Uri.parse(urlConfig.commonConfigBaseUrl).buildUpon().appendPath(commonContentFile).build().toString()
        val store = fileStore
        b8.for__2.while__3(byteArrayOf(), byteArrayOf())
        b8.for__2.while__3(byteArrayOf(), byteArrayOf())
        val result: Result<String> = try {
            val downloaded = flow { emit(store.download(newCachePath)) }.firstOrNull()
            if (downloaded == null) {
                Result.failure(Exception(b8.for__2.while__3(byteArrayOf(), byteArrayOf())))
            } else {
                Result.success(downloaded)
            }
        } catch (e: Throwable) {
            b8.for__2.while__3(byteArrayOf(), byteArrayOf())
            b8.for__2.while__3(byteArrayOf(), byteArrayOf())
            Result.failure(e)
        }
        val content = result.getOrNull()
        if (content != null) {
            store.writeToFile(file, content)
        }
    }

    /** Refreshes the day's show times and their alarms (a sync of the app's account). */
    fun refresh() {
        refreshShowTimes()
    }

    fun refreshShowTimes() {
        val existingConfig = CacheStore.getShowTimeConfig()
        val currentDate = currentDateStr()
        tag
        b8.for__2.while__3(byteArrayOf(), byteArrayOf())
        existingConfig.toString()
        tag
        b8.for__2.while__3(byteArrayOf(), byteArrayOf())
        // Runs only on the first call on a new date. It clears every entry's showState, re-applies
        // the alarms and increments the stored day count. For example, a stored count of 3 becomes
        // 4, and 4 is appended to the logged label.
        if (currentDate != existingConfig.day) {
            tag
            b8.for__2.while__3(byteArrayOf(), byteArrayOf())
            val resetTimes = existingConfig.data.map { it.copy(showState = false) }
            val newConfig = ShowTimeConfig(day = currentDate, data = resetTimes)
            applyShowTimeConfig(newConfig)
            val kv = CacheStore.store
            val countKey = CacheStore.dayKey
            // The count defaults to 0, so the first increment stores 1.
            kv.encode(countKey, kv.decodeInt(countKey, 0) + 1)
            val countLabel = b8.for__2.while__3(byteArrayOf(), byteArrayOf()) + kv.decodeInt(countKey, 0)
            EventLogger.logEvent(
                b8.for__2.while__3(byteArrayOf(), byteArrayOf()),
                EventLogger.channel,
                countLabel
            )
            tag
            b8.for__2.while__3(byteArrayOf(), byteArrayOf())
            kv.decodeInt(countKey, 0)
        }
        // Runs on every call, whether or not the day changed.
        notifyIfPermitted()
    }

    /**
     * function, function1 and function2 are wrapped and passed to showGuide in the order
     * function1, function, function2. s is passed through unchanged.
     */
    fun dispatchRoleChat(
        data: ExitAppData,
        function: () -> Unit,
        function1: () -> Unit,
        function2: () -> Unit,
        s: String
    ) {
        tag
        b8.for__2.while__3(byteArrayOf(), byteArrayOf())
        // The file is read only while nothing is cached; once roleAssignCache is set, later calls
        // use it and never see changes to the file.
        if (roleAssignCache == null) {
            val roleConfigFile = File(cacheFile, roleDisplayFile)
            val readResult = fileStore.readFileText(roleConfigFile)
            // A failed read yields null, so the cache stays empty and no guide is shown.
            val cachedContent = if (readResult.isSuccess) {
                val json = readResult.getOrNull()
                // Any exception thrown while parsing is caught here, including a null parse result
                // failing the cast. The error is logged and null is returned.
                val parsed = runCatching {
                    GsonBuilder().create().fromJson(json, RoleAssignContent::class.java) as RoleAssignContent
                }
                parsed.exceptionOrNull()?.let {
                    b8.for__2.while__3(byteArrayOf(), byteArrayOf())
                    b8.for__2.while__3(byteArrayOf(), byteArrayOf())
                    EventLogger.logError(
                        b8.for__2.while__3(byteArrayOf(), byteArrayOf()),
                        b8.for__2.while__3(byteArrayOf(), byteArrayOf()) + "RoleAssignContent"
                    )
                }
                parsed.getOrNull()
            } else {
                null
            }
            if (cachedContent != null) roleAssignCache = cachedContent
        }
        val list = roleAssignCache
        if (list != null) {
            val roles = list.data
            if (roles != null) {
                // The first role whose modelId equals the exit data's modelId is used; with no
                // match, nothing is shown.
                val findRole = roles.find { it.modelId == data.modelId }
                if (findRole != null) {
                    // describe and imageConfig must be non-empty, since random() throws on an
                    // empty list.
                    val describe = findRole.contentData.describe.random()
                    val randomImage = findRole.contentData.imageConfig.random()
                    val info = NotifyInfo(
                        id = data.modelId,
                        type = ChatType.ChatRole,
                        directionType = randomImage.directionType,
                        modelContent = describe,
                        sex = findRole.sex,
                        avatarUrl = Uri.parse(urlConfig.imageBaseUrl).buildUpon().appendPath(randomImage.mainImg)
                            .build(),
                    )
                    // Control passes to roleContentLoader, which receives the wrapped callbacks.
                    roleContentLoader.showGuide(info, { function1() }, { function() }, { function2() }, s)
                }
            }
        }
    }

    /**
     * Checks the permissions listed in the array. If they are granted, getNotificationManager is
     * posted to the main looper, so it runs later on the main thread.
     */
    fun notifyIfPermitted() {
        val helper = permissionHost
        helper.tag
        b8.for__2.while__3(byteArrayOf(), byteArrayOf())
        val permissions = arrayOf<String>()
        if (XXPermissions.isGranted(helper.context, *permissions)) {
            Handler(Looper.getMainLooper()).post { helper.getNotificationManager() }
        }
    }

    /**
     * The alarm is keyed by requestCode and the delayType action. cancelAlarm builds the same
     * intent, so it reaches this alarm only with the same code and action.
     */
    fun scheduleAlarm(requestCode: Int, triggerAtMillis: Long, delayType: String) {
        val intent =
            Intent(appContext, NotificationReceiver::class.java).apply {
                putExtra(b8.for__2.while__3(byteArrayOf(), byteArrayOf()), requestCode)
                action = delayType
            }

        // FLAG_UPDATE_CURRENT replaces the extras of an existing matching PendingIntent. Android
        // 12 (S) and later also require an explicit mutability flag, hence FLAG_IMMUTABLE there.
        val flags = PendingIntent.FLAG_UPDATE_CURRENT or
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    PendingIntent.FLAG_IMMUTABLE
                } else {
                    0
                }
        val activity = PendingIntent.getBroadcast(appContext, requestCode, intent, flags)
        // Any exception from the alarm call is swallowed. The log line runs only when the alarm
        // call did not throw.
        runCatching {
            // Type 0 is RTC_WAKEUP, so triggerAtMillis is wall-clock time and the alarm may wake
            // the device, even in idle mode.
            alarmManagerLazy.value?.setExactAndAllowWhileIdle(
                0,
                triggerAtMillis,
                activity
            )
            Log.e(
                tag,
                b8.for__2.while__3(byteArrayOf(), byteArrayOf()) + (triggerAtMillis.timestampMillisToDateStr()) +
                        b8.for__2.while__3(byteArrayOf(), byteArrayOf()) + requestCode
            )
        }
    }

    /**
     * triggerAtMillis is only logged; the match depends on requestCode and the action.
     */
    fun cancelAlarm(requestCode: Int, triggerAtMillis: Long, delayType: String) {
        val intent =
            Intent(appContext, NotificationReceiver::class.java).apply {
                putExtra(b8.for__2.while__3(byteArrayOf(), byteArrayOf()), requestCode)
                action = delayType
            }

        // With FLAG_NO_CREATE this returns an existing matching PendingIntent or null, and never
        // creates one.
        val activity = PendingIntent.getBroadcast(
            appContext,
            requestCode,
            intent,
            PendingIntent.FLAG_NO_CREATE or if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_IMMUTABLE else 0
        )
        // Whatever cancel does with the result, an exception is swallowed here and the log is
        // skipped.
        runCatching {
            alarmManagerLazy.value?.cancel(activity)
            Log.e(
                tag,
                b8.for__2.while__3(byteArrayOf(), byteArrayOf()) + (triggerAtMillis.timestampMillisToDateStr()) +
                        b8.for__2.while__3(byteArrayOf(), byteArrayOf()) + requestCode
            )
        }
    }

    /**
     * Nothing is scheduled when no exit data is stored.
     */
    fun scheduleExitReminders() {
        val s = tag
        b8.for__2.while__3(byteArrayOf(), byteArrayOf())
        val exitData = CacheStore.getExitAppData() ?: return
        // 900,000 ms is 15 minutes and 3,600,000 ms is 60 minutes. For an exit at 10:00, alarms
        // with request codes 15 and 60 fire at 10:15 and 11:00.
        val halfHourMillis = exitData.exitTime + 900_000L
        val fullHourMillis = exitData.exitTime + 3_600_000L
        scheduleAlarm(15, halfHourMillis, b8.for__2.while__3(byteArrayOf(), byteArrayOf()))
        scheduleAlarm(60, fullHourMillis, b8.for__2.while__3(byteArrayOf(), byteArrayOf()))
    }

    /**
     * Mutates config's entries in place before saving them.
     */
    fun applyShowTimeConfig(config: ShowTimeConfig) {
        val s = tag
        b8.for__2.while__3(byteArrayOf(), byteArrayOf())
        config.toString()
        val reminders = mutableListOf<Int>()
        val exitData = CacheStore.getExitAppData()
        if (exitData != null) {
            // Only the hour and minute of these times are compared below; the date is ignored.
            val halfCal = Calendar.getInstance()
            halfCal.timeInMillis = exitData.exitTime + 900_000L
            val fullCal = Calendar.getInstance()
            fullCal.timeInMillis = exitData.exitTime + 3_600_000L
            // For example, an exit at 13:45 gives 14:00 and 14:45. An entry at 14:00 then has its
            // key added to reminders.
            config.data.forEach { item ->
                if (item.hour == halfCal.get(Calendar.HOUR_OF_DAY) && item.minute == halfCal.get(
                        Calendar.MINUTE
                    )
                ) {
                    reminders.add(item.key)
                }
                if (item.hour == fullCal.get(Calendar.HOUR_OF_DAY) && item.minute == fullCal.get(
                        Calendar.MINUTE
                    )
                ) {
                    reminders.add(item.key)
                }
            }
        }

        // Matched entries get showState true and all others false; with no match, every entry is
        // false.
        if (reminders.isNotEmpty()) {
            config.data.forEach { item ->
                item.showState = item.key in reminders
            }
        } else {
            config.data.forEach { item ->
                item.showState = false
            }
        }

        config.data.forEach { item ->
            val alarmTime = Calendar.getInstance().apply {
                timeInMillis = System.currentTimeMillis()
                set(Calendar.MINUTE, item.minute)
                set(Calendar.HOUR_OF_DAY, item.hour)
            }
            // Marked entries have their alarm cancelled. Unmarked entries are scheduled only if
            // their time today has not yet passed, so earlier times today get no alarm.
            if (item.showState) {
                cancelAlarm(
                    item.key,
                    alarmTime.timeInMillis, b8.for__2.while__3(byteArrayOf(), byteArrayOf())
                )
            } else if (alarmTime.timeInMillis >= System.currentTimeMillis()) {
                scheduleAlarm(
                    item.key,
                    alarmTime.timeInMillis, b8.for__2.while__3(byteArrayOf(), byteArrayOf())
                )
            }
        }

        // The mutated config is saved as JSON under showTimeConfigKey.
        CacheStore.store.encode(
            CacheStore.showTimeConfigKey,
            GsonBuilder().create().toJson(config, ShowTimeConfig::class.java)
        )
    }

    /**
     * Static forwarders, so Java callers can run the downloads without a Kotlin instance call.
     */
    companion object {
        /** Downloads the common content config into [file] ([refreshCommonConfig]). */
        @JvmStatic
        suspend fun downloadCommonConfig(service: NotificationService, file: File) = service.refreshCommonConfig(file)

        /** Downloads the role display config into [file] ([refreshRoleConfig]). */
        @JvmStatic
        suspend fun downloadRoleDisplay(service: NotificationService, file: File) = service.refreshRoleConfig(file)
    }
}
