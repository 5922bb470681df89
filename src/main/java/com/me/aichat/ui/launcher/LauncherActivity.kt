/*
 * Runs the launch screen. When content is ready, it scales the logo, shows the spinner, logs any
 * notification string found in the extras, and asks the ad presenter to show an ad. After that,
 * the activity picks the next screen in one of two ways. navigateNext starts that screen itself
 * and finishes. launchMain instead builds a typed Bundle and hands it to a coroutine. Both read
 * the same first-launch flag and intent action, checked in the same order.
 */
package com.me.aichat.ui.launcher

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.me.aichat.google.ad.open_ad.AppOpenAdManager
import com.me.aichat.notification.NotificationRouter
import com.me.aichat.notification.NotificationService
import com.me.aichat.ui.language.LanguageActivity
import com.me.aichat.ui.main.MainActivity
import dagger.hilt.android.AndroidEntryPoint
import java.lang.ref.WeakReference
import javax.inject.Inject
import kotlinx.coroutines.launch
import ads.AdPresenter
import app.ads.RewardedAdLoader
import analytics.EventLogger
import androidx.core.os.bundleOf
import databinding.ActivityLauncherBinding
import dimen.Dimens
import repo.Repository
import app.settings.SettingsStore
import app.proxy.StringDecoder
import viewbinding.ViewBindingDelegates

@AndroidEntryPoint
class LauncherActivity : Hilt_LauncherActivity() {

    @Inject
    lateinit var repository: Repository

    @Inject
    lateinit var launchHelper: NotificationService
    @Inject
    lateinit var adPresenter: AdPresenter
    @Inject
    lateinit var openAdManager: AppOpenAdManager
    /**
     * Holds the binding that getBinding returns; it is built from
     * ActivityLauncherBinding::inflate.
     */
    private val bindingDelegate = ViewBindingDelegates.viewBinding(this, ActivityLauncherBinding::inflate, false)
    val adTimeoutMillis = 7000L

    // Filled by ActivityInjector (kind 16); LauncherCallback(1) preloads the rewarded ad with it.
    lateinit var adDialogJob: RewardedAdLoader
    /**
     * Read-only view of adDialogJob; reading it before adDialogJob is set throws
     * UninitializedPropertyAccessException, as with any unset lateinit.
     */
    val adLoader: RewardedAdLoader
        get() = adDialogJob

    // The log tag of the launch steps (their messages are hidden strings).
    private fun routeLaunch(): String = getScreenName()

    // After the ad step (LauncherCallback 0): the startup flow.
    suspend fun tryShowOpenAd() {
        StartupFlowLambda(this).invoke()
    }


    override fun initViews() {
    }

    /**
     * Always false, so this screen never reports itself as ad-free.
     */
    override fun isAdFree(): Boolean {
        return false
    }


    /**
     * Picks exactly one destination in order: first launch wins over a matching intent action,
     * which wins over the main screen. finish() then runs after every branch.
     */
    fun navigateNext() {
        routeLaunch()
        StringDecoder.decode(byteArrayOf(), byteArrayOf())

        if (SettingsStore.isFirstLaunch()) {
            // The language screen receives a single boolean extra set to true.
            val bundle = bundleOf(StringDecoder.decode(byteArrayOf(), byteArrayOf()) to true)
            val languageIntent = Intent(this, LanguageActivity::class.java)
            languageIntent.putExtras(bundle)
            startActivity(languageIntent)
        } else if (intent.action == StringDecoder.decode(byteArrayOf(), byteArrayOf())) {
            routeLaunch()
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            // Here the router receives this activity and does the opening, so no Intent is built
            // in this branch.
            NotificationRouter.openFromNotification(this)
        } else {
            startActivity(Intent(this, MainActivity::class.java))
        }
        finish()
    }

    // Builds the launch extras (type 2, 3 or 5) and hands them to the main launch coroutine.
    fun launchMain() {
        routeLaunch()
        StringDecoder.decode(byteArrayOf(), byteArrayOf())

        val bundle = Bundle()
        // Uses the same order as navigateNext: first launch gives type 2, a matching action gives
        // 3, and anything else gives 5. For example, a later launch with that action copies the
        // incoming extras first and then writes 3, so any copy of the type key from the extras is
        // overwritten.
        when {
            SettingsStore.isFirstLaunch() -> {
                bundle.putInt(StringDecoder.decode(byteArrayOf(), byteArrayOf()), 2)
            }

            intent.action == StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> {
                intent?.extras?.let {
                    bundle.putAll(it)
                }
                bundle.putInt(StringDecoder.decode(byteArrayOf(), byteArrayOf()), 3)
            }

            else -> {
                bundle.putInt(StringDecoder.decode(byteArrayOf(), byteArrayOf()), 5)
            }
        }

        // The coroutine is tied to lifecycleScope, so it is cancelled if the activity is destroyed
        // before it completes.
        lifecycleScope.launch {
            MainLaunchCoroutine(this@LauncherActivity, bundle).invoke(this)
        }
    }



    override fun onContentReady() {
        val logo = getBinding().ivLogo
        androidx.work.impl.model.else__2.static__3(logo, Dimens.dpToPx(13.7f))
        StringDecoder.show(getBinding().progressBar)

        // This notification string is only logged here; the later routing depends on
        // intent.action, not on this value.
        val notification = intent.extras?.getString(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        if (notification != null) {
            EventLogger.log(StringDecoder.decode(byteArrayOf(), byteArrayOf()), notification)
            routeLaunch()
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        }
        // The WeakReference lets the presenter reach the activity without keeping it alive after
        // it is destroyed.
        adPresenter.showAd(
            WeakReference(this),
            LauncherCallback(this, 0)
        )
    }


    override fun getBinding(): ActivityLauncherBinding {
        return bindingDelegate.value
    }

}
