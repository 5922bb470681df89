/*
 * Boots the Hilt-injected application. attachBaseContext does early context setup, then onCreate
 * starts storage, attribution and purchase tracking in every process, and stops unless it is
 * running in the main process. In the main process it applies the saved UI language, registers the
 * lifecycle observers, migrates version-dependent preference values, launches background startup
 * on appScope and registers a sync account with periodic sync. Injected fields are used only after
 * super.onCreate(), where the generated Hilt base class performs injection.
 */
package com.me.aichat

import analytics.EventTracker
import android.accounts.Account
import android.accounts.AccountManager
import android.app.ActivityManager
import android.content.ContentResolver
import android.content.Context
import android.icu.util.Calendar
import android.os.Bundle
import android.os.Process
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.work.impl.model.else__2
import applifecycle.AppLifecycleObserver
import app.billing.BillingQueryPoller
import co.welvelia.omnichat.bom.Bom
import com.appsflyer.AppsFlyerLib
import com.appsflyer.api.PurchaseClient
import com.appsflyer.api.Store
import com.me.aichat.common.LanguageManager
import com.me.aichat.notification.NotificationHelper
import com.tencent.mmkv.MMKV
import app.role.loader.RoleConfigSync
import core.CoreInitializer
import app.coroutines.CoroutineLauncher
import app.coroutines.DispatcherProvider
import dagger.hilt.android.HiltAndroidApp
import kotlinx.coroutines.SupervisorJob
import app.alarm.CacheRepository
import app.alarm.ChatRepository
import data.UserRepository
import app.dispatch2.DispatchFunction
import initializer.InitializerFunction
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import lazyvalue.LazyValues
import logging.Logger2
import prefs.AppPreferences
import prefs.CounterPreferences
import app.chat.session.ChatSession
import app.startup.ActivityLifecycleHandler
import app.startup.startSafely
import app.startup.InAppValidationListener
import app.startup.SubscriptionValidationListener
import strings.StringCipher
import sync.SyncAccountHelper
import tasks.BackgroundTaskManager

@HiltAndroidApp
class MyApplication : Hilt_MyApplication() {

    @Inject
    lateinit var backgroundTaskManager: BackgroundTaskManager

    @Inject
    lateinit var userRepository: UserRepository

    @Inject
    lateinit var chatRepository: ChatRepository

    @Inject
    lateinit var lifecycleObserver: AppLifecycleObserver

    @Inject
    lateinit var languageManager: LanguageManager

    @Inject
    lateinit var messageRepository: CacheRepository

    @Inject
    lateinit var billingManager: BillingQueryPoller

    @Inject
    lateinit var sessionManager: ChatSession

    @Inject
    lateinit var configManager: RoleConfigSync

    @Inject
    lateinit var syncAccountHelper: SyncAccountHelper

    @Inject
    lateinit var appNotifier: NotificationHelper

    @Inject
    lateinit var eventTracker: EventTracker

    /**
     * A SupervisorJob keeps one failed child coroutine from cancelling the scope or its sibling
     * launches; the scope runs on DispatcherProvider.dispatcher.
     */
    @JvmField
    val appScope = SupervisorJob().let { job ->
        CoroutineLauncher.createScope(DispatcherProvider.dispatcher + job)
    }

    @JvmField
    val activityTracker = ActivityLifecycleHandler()

    companion object {
        @JvmField
        val sharedInstance = LazyValues.of(InitializerFunction(1))
    }

    /**
     * Runs before onCreate. A non-null context is first passed to else__2.super__3, and
     * super.attachBaseContext is called in both branches.
     */
    override fun attachBaseContext(context: Context?) {
        if (context != null) {
            else__2.super__3(context)
            super.attachBaseContext(context)
        } else {
            super.attachBaseContext(context)
        }
    }

    override fun onCreate() {
        super.onCreate()
        CoreInitializer.initialize()
        StringCipher.decrypt(byteArrayOf(), byteArrayOf())
        // MMKV has to be initialized before defaultMMKV() is requested on the next line.
        MMKV.initialize(this)
        Bom.setup(this, MMKV.defaultMMKV())

        val appsFlyer = AppsFlyerLib.getInstance()
        val devKey = StringCipher.decrypt(byteArrayOf(), byteArrayOf())
        appsFlyer.init(devKey, null, this)
        AppsFlyerLib.getInstance().start(this)

        val applicationContext = applicationContext
        val store = Store.GOOGLE
        // Builds the purchase connector for the Google store with sandbox off, logging
        // subscriptions and in-app purchases through the given data sources and validation
        // listeners, then starts observing transactions.
        PurchaseClient.Builder(applicationContext, store).logSubscriptions(true).autoLogInApps(true)
            .setSandbox(false).setSubscriptionPurchaseEventDataSource(DispatchFunction(3))
            .setInAppPurchaseEventDataSource(DispatchFunction(4))
            .setSubscriptionValidationResultListener(SubscriptionValidationListener())
            .setInAppValidationResultListener(InAppValidationListener()).build().startObservingTransactions()

        // Only the main process continues with the app setup below
        val activityManager = getSystemService(StringCipher.decrypt(byteArrayOf(), byteArrayOf())) as ActivityManager
        // A null process list and the absence of an entry with this pid both count as not being
        // the main process.
        val runningAppProcesses = activityManager.runningAppProcesses
        val isMainProcess = if (runningAppProcesses != null) {
            val info = runningAppProcesses.firstOrNull { it.pid == Process.myPid() }
            if (info != null) info.processName == packageName else false
        } else {
            false
        }
        // Everything above runs in every process; secondary processes return here and skip the
        // rest.
        if (!isMainProcess) {
            return
        }

        // Fails fast when the language manager was not injected
        languageManager
        val locale = resources.configuration.locales.get(0)
        val currentLanguage = locale?.language
        // Example: device language "de" and saved "fr" resolves and applies fr; if the saved value
        // resolves to null, English is used.
        if (currentLanguage != AppPreferences.getLanguage(this)) {
            val targetLocale = else__2.private__3(AppPreferences.getLanguage(this)) ?: Locale.ENGLISH
            val configuration = resources.configuration
            configuration.setLocale(targetLocale)
            createConfigurationContext(configuration)
        }

        ProcessLifecycleOwner.get().lifecycle.addObserver(lifecycleObserver)
        registerActivityLifecycleCallbacks(activityTracker)

        // Updates the install flag when the stored version differs from this build
        if (25072301 != AppPreferences.getStoredVersion()) {
            // Worked cases against 25072301: stored 0 with flag -1 sets the flag to 0; stored
            // 25061901 with a nonzero flag sets it to 1; a stored value above 25072301 with flag
            // -1 sets it to 1; any other combination leaves the flag unchanged.
            if (AppPreferences.getStoredVersion() == 0 && AppPreferences.getInstallFlag() == -1) {
                AppPreferences.setInstallFlag(0)
            } else if (AppPreferences.getStoredVersion() != 0 && 25072301 > AppPreferences.getStoredVersion()) {
                if (AppPreferences.getInstallFlag() != 0) {
                    AppPreferences.setInstallFlag(1)
                }
            } else if (AppPreferences.getStoredVersion() != 0 && 25072301 < AppPreferences.getStoredVersion() &&
                AppPreferences.getInstallFlag() == -1
            ) {
                AppPreferences.setInstallFlag(1)
            }
        }
        if (25072301 != AppPreferences.getStoredVersion() && AppPreferences.getStoredVersion() != 0) {
            AppPreferences.getStoredVersion()
        }
        val storedVersion = AppPreferences.getStoredVersion()
        val storage = AppPreferences.storage
        // Stored 0 writes counter 5 plus today's day of year (1 February gives 32); a nonzero
        // version below 25061901 writes only the day of year; later versions write neither.
        if (storedVersion == 0) {
            CounterPreferences.storage.encode(CounterPreferences.counterKey, 5)
            val key = StringCipher.decrypt(byteArrayOf(), byteArrayOf())
            val currentTimeMillis = System.currentTimeMillis()
            val calendar = Calendar.getInstance()
            calendar.time = Date(currentTimeMillis)
            storage.encode(key, calendar.get(Calendar.DAY_OF_YEAR))
        } else if (AppPreferences.getStoredVersion() < 25061901) {
            val key = StringCipher.decrypt(byteArrayOf(), byteArrayOf())
            val currentTimeMillis = System.currentTimeMillis()
            val calendar = Calendar.getInstance()
            calendar.time = Date(currentTimeMillis)
            storage.encode(key, calendar.get(Calendar.DAY_OF_YEAR))
        }
        // This write comes after every check above, so they all compared against the version read
        // before it.
        if (25072301 != AppPreferences.getStoredVersion()) {
            storage.encode(StringCipher.decrypt(byteArrayOf(), byteArrayOf()), 25072301)
        }

        // startSafely is launched in appScope only once the preference migration has been written.
        CoroutineLauncher.launch(appScope, null, null, { startSafely(this@MyApplication) }, 3)

        // Registers the sync account and its periodic sync
        val syncHelper = syncAccountHelper
        val context = syncHelper.context
        val accountManager = context.getSystemService(StringCipher.decrypt(byteArrayOf(), byteArrayOf())) as AccountManager
        val appName = context.getString(R.string.app_name)
        val accountType = context.getString(R.string.accountType)
        val account = Account(appName, accountType)
        // runCatching captures any exception. Only a SecurityException is logged, other failures
        // pass silently, and the sync setup below runs either way.
        val result = runCatching {
            accountManager.addAccountExplicitly(account, StringCipher.decrypt(byteArrayOf(), byteArrayOf()), Bundle())
        }
        val error = result.exceptionOrNull()
        if (error != null && error is SecurityException) {
            val message = StringCipher.decrypt(byteArrayOf(), byteArrayOf())
            Logger2.log(byteArrayOf(), byteArrayOf(), Logger2, message)
        }
        // Marks the account syncable with value 1, turns on automatic sync, and adds a periodic
        // sync whose poll frequency argument is 1 second.
        val authority = context.getString(R.string.contentAuthority)
        ContentResolver.setIsSyncable(account, authority, 1)
        ContentResolver.addPeriodicSync(account, authority, Bundle(), 1L)
        ContentResolver.setSyncAutomatically(account, authority, true)
        StringCipher.i(this)
    }
}
