/*
 * An abstract base activity for a text chat screen. It inflates ActivityBaseChatBinding, gets a
 * TextChatViewModel, and draws its Compose content through AnimationRunner, which receives the
 * subclass's screen composables and a fixed set of action callbacks. Inset and ad-height changes
 * go from px to dp and into view model state. setupViews starts collecting view model events on
 * lifecycleScope. The banner and rewarded ad paths share one RewardedAdHolder, whose listener is
 * replaced on each rewarded request and cleared in removeLayoutListener.
 */
package com.me.aichat.base.chat

import app.chat.ui.ActionRunner
import app.ads.AppContextHolder
import app.ads.BannerAdListener
import app.ads.RewardedAdCallback
import app.ads.RewardedAdHolder
import analytics.Analytics
import androidx.activity.viewModels
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewmodel.CreationExtras
import app.ads.callback.RewardedShowCallback
import viewbinding.viewBinding
import app.flow.EventCollector
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.rewarded.RewardedAd
import com.me.aichat.common.ToastHelper
import com.me.aichat.common.VibratorHelper
import com.me.aichat.ui.chat.TextChatViewModel
import app.ui.binding.ActivityBaseChatBinding
import event.ScreenShownEvent
import kotlinx.coroutines.launch
import app.chat.model.ChatRequest
import screen.AnimationRunner
import app.session.TaskDispatcher
import app.settings.SettingsStore
import app.di.scope.ShapeAndCollectionFactory
import appfiles.AppPaths
import unit.DpValue
import util.Dimensions

abstract class BaseTextChatActivity : Hilt_BaseTextChatActivity() {

    companion object {
        @JvmField
        val KEY_PRIMARY: String = b8.for__2.while__3(byteArrayOf(), byteArrayOf())

        @JvmField
        val KEY_SECONDARY: String = b8.for__2.while__3(byteArrayOf(), byteArrayOf())

        @JvmField
        val TAG: String = b8.for__2.while__3(byteArrayOf(), byteArrayOf())
    }

    lateinit var toastHelper: ToastHelper
    lateinit var vibratorHelper: VibratorHelper
    lateinit var rewardedAdHolder: RewardedAdHolder
    lateinit var appPaths: AppPaths

    val lazyFirst = lazy(ChatAdapterData(this, 0))
    val lazySecond = lazy(ChatAdapterData(this, 8))
    val lazyThird = lazy(ChatAdapterData(this, 9))
    @get:JvmSynthetic
    final override val binding: ActivityBaseChatBinding by viewBinding(ActivityBaseChatBinding::inflate, true)
    final override fun isAdFree(): Boolean = true
    final override fun shouldShowUpButton(): Boolean = true
    /**
     * The creation extras come from invoking ChatAdapterData(this, 10) and casting the result, so
     * a result that is not CreationExtras throws ClassCastException when the view model is first
     * created.
     */
    val viewModel: TextChatViewModel by viewModels(extrasProducer = { ChatAdapterData(this, 10).invoke() as CreationExtras })
    final override fun createTaskDispatcher(): TaskDispatcher = TaskDispatcher(this, 21)
    final override fun needsLogin(): Boolean = true
    val primaryValueAction = ChatActionCallback(this, 3)
    val extraAction = ChatAdapterData(this, 11)
    val primaryAction = ChatAdapterData(this, 12)
    val tertiaryAction = ChatAdapterData(this, 1)
    val secondaryAction = ChatAdapterData(this, 2)
    val quaternaryAction = ChatAdapterData(this, 6)
    val secondaryValueAction = ChatActionCallback(this, 2)

    open fun onInitialized() {}
    open fun onChatRequest(request: ChatRequest) {}
    /** The keyboard went down (KeyboardHeightListener). */
    open fun onDismissed() {}
    open fun hideContent() {}
    open suspend fun loadChatContent() {}

    /**
     * ScreenShownEvent is sent first, and send suspends until the channel takes it, so the
     * analytics event is logged only after that.
     */
    open suspend fun trackScreenView() {
        viewModel.eventChannel.send(ScreenShownEvent)
        Analytics.logEvent(
            b8.for__2.while__3(byteArrayOf(), byteArrayOf()),
            getScreenName() + b8.for__2.while__3(byteArrayOf(), byteArrayOf())
        )
    }

    @Composable
    abstract fun provideScreen(modifier: Modifier)

    @Composable
    open fun provideSecondaryContent(modifier: Modifier) {}

    final override fun getBinding(): androidx.viewbinding.ViewBinding
        = binding

    /**
     * The same size is passed to the ActionRunner config and to the AdView. That keeps the
     * listener's config and the requested banner in step.
     */
    final override fun loadBannerAd(size: AdSize, adContainer: AppContextHolder) {
        val container = binding.adContainer
        val containerGetter = ChatActionCallback(this, 0)
        val onLoadFailed = ChatAdapterData(this, 3)
        val adConfig = ActionRunner(8, this, size)
        // Banners are only shown to users without a purchase.
        if (!SettingsStore.isPurchased()) {
            val adView = AdView(adContainer.application)
            adView.setAdUnitId(b8.for__2.while__3(byteArrayOf(), byteArrayOf()))
            adView.setAdSize(size)

            val listener = BannerAdListener(adConfig, adView, container, onLoadFailed)
            // The listener is attached before loadAd below so that it is in place for the load
            // result.
            adView.setAdListener(listener)
            containerGetter.invoke(adView)
            // Any earlier views are removed before the new banner is added, so the container holds
            // only the latest AdView.
            container.removeAllViews()
            container.addView(adView)

            val adRequest = AdRequest.Builder().build()
            adView.loadAd(adRequest)
        }
    }

    @Composable
    final override fun ScreenContent() {
        AnimationRunner(
            Modifier.fillMaxSize(),
            viewModel,
            Dimensions.pxToDp(ShapeAndCollectionFactory.readSystemDimension()),
            { provideScreen(it) },
            { provideSecondaryContent(it) },
            primaryAction,
            secondaryAction,
            tertiaryAction,
            primaryValueAction,
            quaternaryAction,
            secondaryValueAction
        )
    }

    final override fun onSystemInset(offset: Int) {
        super.onSystemInset(offset)

        val delegate = viewModel
        delegate.systemInset.value = DpValue(Dimensions.pxToDp(offset))
    }

    /**
     * The view model gets the dp value for Compose layout, while the container's top padding takes
     * the raw px value.
     */
    final override fun setAdHeight(padding: Int) {
        val model = viewModel
        model.bottomPadding.value = DpValue(Dimensions.pxToDp(padding))
        binding.adContainer.setPadding(0, padding, 0, 0)
    }

    final override fun setupViews() {
        lifecycleScope.launch {
            // Collection runs in lifecycleScope, so it is cancelled when the activity's lifecycle
            // is destroyed.
            viewModel.events.collect(EventCollector(this@BaseTextChatActivity, 16))
        }
    }

    /**
     * A new RewardedShowCallback wrapping retry is set as the holder's listener on every call,
     * including when the call returns early. It then returns if a load is already running, hands a
     * cached ad straight to the callback, or else starts a fresh load.
     */
    fun loadRewardedAd(retry: () -> Unit) {
        val holder = this.rewardedAdHolder
        val callback = RewardedShowCallback(this, retry)
        val retry2 = ChatAdapterData(this, 7)
        holder.listener = callback
        if (holder.loading) {
            return
        }
        // An already loaded ad is handed to the callback right away.
        if (holder.rewardedAd != null) {
            callback.loadRewardedAd()
            return
        }
        // The loading flag is set before the load begins, so a second call made during the load
        // returns at the check above instead of loading again.
        holder.loading = true
        retry2.invoke()
        val unitId = b8.for__2.while__3(byteArrayOf(), byteArrayOf())
        val adListener = RewardedAdCallback(holder)
        RewardedAd.load(holder.application, unitId, holder.adRequest, adListener)
    }

    /**
     * The holder's listener and cachedConfig are nulled so that it no longer references the
     * callback created with this activity.
     */
    final override fun removeLayoutListener() {
        super.removeLayoutListener()
        val holder = rewardedAdHolder
        holder.listener = null
        holder.cachedConfig = null
    }
}
