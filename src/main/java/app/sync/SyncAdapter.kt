/*
 * Runs each platform sync pass as app work rather than data transfer. A pass sets up MMKV storage,
 * refreshes notifications, launches a coroutine that saves the current time through
 * SaveStringLambda, and reschedules through AlarmScheduler. Any failure in these steps is caught
 * and dropped, and syncResult is never written.
 */
package app.sync

import alarm.AlarmScheduler
import alarm.SaveStringLambda
import android.accounts.Account
import android.content.AbstractThreadedSyncAdapter
import android.content.ContentProviderClient
import android.content.SyncResult
import android.os.Bundle
import kotlinx.coroutines.CoroutineDispatcher
import app.coroutines.context.CoroutineDispatchers
import app.coroutines.CoroutineLauncher
import app.coroutines.DispatcherProvider
import app.datetime.DateTimeUtils
import app.proxy.StringDecoder
import app.compose.initMMKV
import com.me.aichat.Hilt_MyApplication
import com.me.aichat.R
import com.me.aichat.notification.NotificationService

/**
 * Sync adapter
 *
 * @property context
 * @property syncScheduler
 * @property notificationService
 */
class SyncAdapter(
    val context: Hilt_MyApplication,
    val syncScheduler: AlarmScheduler,
    val notificationService: NotificationService
) : AbstractThreadedSyncAdapter(context, true) {

    /**
     * Because the value is lazy, the store is read once per adapter instance, and later changes to
     * the preference are not seen. An absent key yields the default.
     */
    val accountToken = lazy {
        // The account token preference (its key hidden): the app's R has no string id for it.
        app.settings.CacheStore.store.decodeString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), "")
    }

    override fun onPerformSync(
        account: Account?,
        extras: Bundle?,
        authority: String?,
        provider: ContentProviderClient?,
        syncResult: SyncResult?
    ) {
        val token = accountToken.value
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        try {
            // Storage is set up first inside the try, ahead of the refresh, the launch and the
            // scheduling.
            initMMKV(context)
            notificationService.refresh()
            // The time is captured here, before launch, so the saved value is the start of this
            // pass, not the moment the coroutine runs.
            val date = DateTimeUtils.now()
            val dispatcher: CoroutineDispatcher = CoroutineDispatchers.dispatcher
            // The launch does not wait for completion, so onPerformSync can return, and the
            // framework can end the pass, before SaveStringLambda has finished.
            CoroutineLauncher.launch(
                CoroutineLauncher.scope(DispatcherProvider.instance),
                null,
                null,
                SaveStringLambda(date, syncScheduler, null),
                3
            )
            // Rescheduling runs right after the launch and does not wait for the saved time.
            syncScheduler.schedule()
        } catch (th: Throwable) {
            // Sync failures are ignored
        }
    }
}
