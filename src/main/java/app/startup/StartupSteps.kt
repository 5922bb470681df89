package app.startup

import alarm.AlarmScheduler2
import app.ads4.NativeAdLoader
import app.chat2.ExamplesRepository
import app.settings.CacheStore
import com.me.aichat.MyApplication
import com.me.aichat.notification.EnsureNotificationFilesLambda
import com.me.aichat.notification.NotificationService

/*
 * What startSafely (SafeStartupTask.kt) reaches through the application: the singletons of the
 * app component (AppComponentImpl) that MyApplication has no field for, and the steps they run.
 */

private val MyApplication.component: AppComponentImpl
    get() = generatedComponent() as AppComponentImpl

/** The notification service (singleton 5), which keeps the notification config files. */
val MyApplication.通知ヘルパー: NotificationService
    get() = component.analyticsTracker.get() as NotificationService

/** The native-ad loader (singleton 13). */
val MyApplication.ストレージヘルパー: NativeAdLoader
    get() = component.notificationChannel.get() as NativeAdLoader

/** The alarm scheduler that holds the queue of scheduled alarms (singleton 14). */
val MyApplication.analyticsTracker: AlarmScheduler2
    get() = component.dialogController.get() as AlarmScheduler2

/** The example questions of the model chats (singleton 12). */
val MyApplication.rewardProvider: ExamplesRepository
    get() = component.startupGuide.get() as ExamplesRepository

/** Downloads each notification config file that is not on disk yet. */
suspend fun NotificationService.通知ファイル確認処理() = EnsureNotificationFilesLambda(this).run()

suspend fun NativeAdLoader.广告を収集する() = collectAds()

suspend fun AlarmScheduler2.スケジュールされたキューを読み込む() = loadScheduled()

/** The stored push flag: when it is set, start-up skips the config, theme and notification-file steps. */
val CacheStore.インスタンス通知を送信する: Boolean
    get() = store.decodeBool(pushKey, false)

