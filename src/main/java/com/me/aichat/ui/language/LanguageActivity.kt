/*
 * Shows the list of languages, lets the user pick one and saves it through LanguageViewModel, then
 * opens either the guide or the launcher. initViews starts the collectors for the view model's
 * events and the shared language state. onContentReady wires the RecyclerView, the debounced Save
 * or Next controls and the loading bar. On each start, unless READ_FILE.readFlag() is true, a
 * native ad is loaded into the bottom container behind a shimmer placeholder, and onDestroy
 * releases it.
 */
package com.me.aichat.ui.language

import android.widget.Toast
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import androidx.work.impl.model.else__2.Companion.static__3
import androidx.core.content.ContextCompat
import app.ads2.NativeAdLoader
import app.chat.model.LanguageSetting
import app.chat2.ExamplesRepository
import app.compose.dpToPx
import app.language.ui.LanguageAdapter
import app.proxy.StringDecoder
import app.proxy.hide
import app.proxy.show
import app.settings.SettingsStore
import databinding.ActivityLanguageBinding
import app.ui.binding.ShimmerNativeAdBinding
import viewbinding.viewBinding
import app.ui2.ViewClickDebounce.setDebouncedClickListener
import app.vip.READ_FILE
import com.me.aichat.R
import com.me.aichat.common.ActivityStack
import com.me.aichat.common.SharedFlows
import com.me.aichat.common.LanguageHelp
import androidx.lifecycle.LifecycleCoroutineScope
import app.role.loader.RoleConfigSync
import app.chat.session.ChatSession
import android.content.Intent
import com.me.aichat.ui.launcher.LauncherActivity
import com.me.aichat.ui.start.GuideActivity
import com.me.aichat.notification.NotificationService
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import keywords.LanguageSelection
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import java.lang.ref.WeakReference

@AndroidEntryPoint
class LanguageActivity : Hilt_LanguageActivity() {

    @Inject
    lateinit var presenter: ExamplesRepository

    @Inject
    lateinit var notificationHelper: NotificationService

    @Inject
    lateinit var interstitialHelper: RoleConfigSync

    @Inject
    lateinit var billingHelper: ChatSession

    /**
     * The view model is scoped to this activity through viewModels(), so it survives configuration
     * changes while this screen stays open.
     */
    internal val viewModelDelegate: LanguageViewModel by viewModels()

    override fun initViews() {

        lifecycleScope.launch {
            // eventFlow is a Channel, so receiveAsFlow gives each event to only one collector; a
            // second collector of the same channel would split the events.
            viewModelDelegate.eventFlow.receiveAsFlow().collect { event ->

                when (event) {

                    is LanguageEvent.Error -> {
                        event.message.showShortToast()
                    }

                    is LanguageEvent.NavigateNext -> {
                        navigateToNext()
                    }

                    is LanguageEvent.SaveSuccess -> {
                        R.string.Save.showShortToast()
                        // SaveSuccess always shows the Save toast, and the screen closes only when
                        // isFinish is true.
                        if (event.isFinish) {
                            finish()
                        }
                    }
                }
            }
        }

        // Each collect suspends for the life of the scope, so every collector here needs its own
        // launch or it would block the one after it.
        lifecycleScope.launch { LanguageFlowCollectLambda(this@LanguageActivity)() }

        lifecycleScope.launch {
            SharedFlows.languageState.collect { pro ->
                if (pro == true) {
                    // A true value clears the loader reference, and false or null leaves it as it
                    // is.
                    nativeAdLoader = null
                }
            }
        }

    }

    internal  val binding by viewBinding(ActivityLanguageBinding::inflate, false)

    private val screenName: String @JvmName("screenNameText") get() = getScreenName()

    /**
     * The String version shows its text as given; the Int version passes itself to makeText as a
     * string resource id.
     */
    private fun String.showShortToast() = Toast.makeText(this@LanguageActivity, this, Toast.LENGTH_SHORT).show()

    private fun Int.showShortToast() = Toast.makeText(this@LanguageActivity, this, Toast.LENGTH_SHORT).show()

    override fun onDestroy() {
        super.onDestroy()
        // The ad is destroyed and the listener detached before the container is emptied, so the
        // loader no longer holds a callback into this finished activity.
        nativeAdLoader?.let {
        it.nativeAd?.destroy()
        it.listener = null}
        binding.bottomContainer.removeAllViews()

    }
    /**
     * Read lazily, once, from the launching intent; the value is false when the extra is absent.
     */
    internal val showNextButton by lazy {
        intent.getBooleanExtra(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            false
        )
    }

override fun onStart() {
    super.onStart()
    if (!READ_FILE.readFlag()) {
        // A new loader is created on every start that allows ads, replacing the reference from the
        // previous start.
        nativeAdLoader = NativeAdLoader(StringDecoder.decode(byteArrayOf(), byteArrayOf()), WeakReference(this@LanguageActivity))
        val adLoader = nativeAdLoader?.adLoader
        // The check also passes when adLoader is null, since null != true.
        if (adLoader?.isLoading != true) {
            val now = System.currentTimeMillis()
            // With lastAdTime still 0, the first start always passes; a value set 10 000 ms ago
            // would fail this 15 000 ms check.
            if (now - lastAdTime >= 15000L) {
                screenName
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                val shimmerBinding = ShimmerNativeAdBinding.inflate(layoutInflater)
                binding.let {
                  val bottomContainer = it.bottomContainer
                    bottomContainer.removeAllViews()
                    bottomContainer.addView(shimmerBinding.root)
                    // The shimmer placeholder is put in place while the container is kept hidden.
                    bottomContainer.hide()
                }

                // If hasLoadedAdBeenShown() returns true, the ad is shown at once; otherwise a
                // load starts and the ad is shown in its callback.
                if (nativeAdLoader?.hasLoadedAdBeenShown() == true) {
                    showNativeAd(shimmerBinding)
                } else {
                    nativeAdLoader?.loadAd {
                        showNativeAd(shimmerBinding)
                    }
                }
            }
        }
    }
}
    val enableNativeAd = true

    fun showNativeAd(shimmerBinding: ShimmerNativeAdBinding) {
        // The ad is shown only if this activity is not finishing and is still on top of
        // ActivityStack, so an ad that loads after navigation is not attached here.
        if (!isFinishing) {
            val topActivity = ActivityStack.getTopActivity()
            if (topActivity == this) {
                nativeAdLoader?.showAd(shimmerBinding) {
                    screenName
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                }
                return
            }
        }
        screenName
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
    }


    /**
     * Hands the view binding to the base class.
     */
    override fun getBinding(): ViewBinding {
        return binding
    }
    /**
     * Set in onStart when ads are allowed and cleared by the languageState collector; while it is
     * null, no ad is shown or destroyed.
     */
    private var nativeAdLoader: NativeAdLoader? = null
    // Time of the last native ad request, compared against a 15 second interval
    var lastAdTime = 0L
    val enableBanner = true

    override fun onContentReady() {

        binding.recyclerView.layoutManager =
            LinearLayoutManager(
                this,
                RecyclerView.VERTICAL,
                false
            )

        // The adapter gets this activity so that row taps can reach onItemSelected.
        adapter = LanguageAdapter(
            lifecycleScope,
            this
        )

        binding.recyclerView.adapter = adapter

        lifecycleScope.launch {
            // languageListFlow replays its latest value, so a list emitted by the view model
            // before this collector starts is still shown.
            viewModelDelegate.languageListFlow.collect { list ->
                showLanguages(list)
            }

        }

        // The text row and the icon trigger the same save-or-next action.
        binding.contentLayout.setDebouncedClickListener {
            onDebounceComplete()
        }

        binding.imageView.setDebouncedClickListener {
            onDebounceComplete()
        }

        static__3(binding.titleText, dpToPx(20f))

        // With showNextButton true the control reads Next and shows the icon; otherwise it reads
        // Save and the icon is hidden.
        if (showNextButton) {
            binding.titleText.text = ContextCompat.getString(this, R.string.Next)

            binding.imageView.show()

        } else {
            binding.titleText.text = ContextCompat.getString(this, R.string.Save)
            binding.imageView.hide()
        }

        lifecycleScope.launch {
            viewModelDelegate.loadingState.collect { isLoading ->
                showLoading(isLoading)
            }

        }
    }


    /**
     * Assigned in onContentReady before the list collector is launched, which showLanguages relies
     * on.
     */
    internal lateinit var adapter: LanguageAdapter

    private fun showLanguages(list: List<LanguageSetting>) {

        adapter.submitList(
            list
        )
    }

    private fun showLoading(
        loading: Boolean
    ) {
        binding.loadingProgressBar.isVisible = loading
    }

    private fun onDebounceComplete() {
        lifecycleScope.launch {
            // The selection is sent first, and awaitLoad runs in the same coroutine only after the
            // send returns.
            viewModelDelegate.eventChannel.send(LanguageSelection(viewModelDelegate.currentLanguage))
            presenter.awaitLoad()
        }
    }

    private fun navigateToNext() {
        startMainActivity()
    }

    /** The screen after the language: the guide on the first start, else the app starts again. */
    private fun startMainActivity() {
        // finish() keeps this screen off the back stack.
        startActivity(Intent(this, if (showNextButton) GuideActivity::class.java else LauncherActivity::class.java))
        finish()
    }

    override fun isAdFree(): Boolean = false

    /** A language row was tapped: it becomes the one selected in the list. */
    fun onItemSelected(scope: LifecycleCoroutineScope, type: LanguageHelp.LanguageType?) {
        // A null type ends the coroutine before SelectLanguageAction is built, so the selection
        // stays as it was.
        scope.launch { SelectLanguageAction(viewModelDelegate, type ?: return@launch).run() }
    }

    override fun onSystemInset(bottomInset: Int) {

        // The bottom system inset becomes bottom padding on topContainer.
        binding.topContainer.setPadding(
            0,
            0,
            0,
            bottomInset
        )
    }

    override fun onKeyboardHeightChanged(
        height: Int
    ) {

        // The keyboard height becomes top padding on emptyContainer.
        binding.emptyContainer.setPadding(
            0,
            height,
            0,
            0
        )

    }

    companion object {
        const val DEFAULT_INDEX = 0
    }

}
