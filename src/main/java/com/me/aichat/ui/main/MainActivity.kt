/*
 * Hosts the main tab pager and drives the dialogs shown on start-up and on back press. A selected
 * tab key arrives through the view model's refresh flow and moves the pager, while back presses
 * either return to the first page or go through the daily dialog check before the default back
 * handling runs. On start, a granted permission check leads to the one-time alarm consent;
 * otherwise the permission dialog opens. Resume and start also ask the ad limiter whether to show
 * an ad, and window insets and keyboard height are pushed to Compose state and a flow.
 */
package com.me.aichat.ui.main

import adapter.TabPagerAdapter
import app.ads.AdFrequencyLimiter
import android.icu.util.Calendar
import androidx.activity.addCallback
import androidx.activity.viewModels
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import animation.DispatchLambda
import com.hjq.permissions.XXPermissions
import com.me.aichat.R
import com.me.aichat.common.SharedFlows
import com.me.aichat.common.ToastHelper
import com.me.aichat.common.view.dialog.AlarmDialog
import com.me.aichat.common.view.dialog.CallbackDialog
import com.me.aichat.common.view.dialog.PermissionDialog
import com.me.aichat.ui.history.HistoryViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.ui.binding.ActivityMainBinding
import display.px2dp
import kotlinx.coroutines.launch
import app.settings.CacheStore
import app.settings.SettingsStore
import app.throttle.ThrottledRunner
import host.HostUtils
import viewbinding.viewBinding
import java.util.Date
import javax.inject.Inject

/** Host activity for the main tab pager; handles the permission, alarm and daily dialogs and tracks the bottom inset. */
@AndroidEntryPoint
class MainActivity : Hilt_MainActivity() {
    private val binding: ActivityMainBinding by viewBinding(ActivityMainBinding::inflate, false)
    val allowBack: Boolean = true
    val allowExit: Boolean = true

    override fun getBinding(): ViewBinding = binding

    override fun isAdFree(): Boolean = false

    @Inject lateinit var sessionHelper: AdFrequencyLimiter
    @Inject lateinit var permissionHelper: ThrottledRunner

    private val viewModel: MainViewModel by viewModels()
    /**
     * Wraps the delegate, so the view model is created only when this is first read.
     */
    val mainViewModelProvider: Lazy<MainViewModel> = lazy { viewModel }
    @Suppress("unused")
    private val historyViewModel: HistoryViewModel by viewModels()
    @Inject lateinit var appPrefs: ToastHelper

    override fun initViews() {
        // A selected tab (refreshFlow) shows its page.
        lifecycleScope.launch {
            viewModel.refreshFlow.collect { key ->
                binding.viewPager.currentItem = viewModel.tabsLazy.value.indexOfFirst { it.key == key }.coerceAtLeast(0)
            }
        }
        lifecycleScope.launch {
            // Each replayFlow emission hands a code-4 handler to the throttled runner, which
            // decides whether it actually runs.
            SharedFlows.replayFlow.collect { permissionHelper.runThrottled(MainActionHandler(this@MainActivity, 4)) }
        }
        val installTime = CacheStore.installTime
        // -1 means no install time is stored, so no ad is attempted until one exists;
        // launchWhenStarted waits for the started state.
        if (installTime != -1L) {
            lifecycleScope.launchWhenStarted {
                sessionHelper.showIfAllowed()
            }
        }
        // A granted check goes straight to the alarm consent step (handler code 1); otherwise the
        // permission dialog opens with handler code 0.
        if (XXPermissions.isGranted(this@MainActivity, b8.for__2.while__3(byteArrayOf(), byteArrayOf()), b8.for__2.while__3(byteArrayOf(), byteArrayOf()))) {
            ensureAlarmConsent(MainActionHandler(this@MainActivity, 1))
        } else {
            val permissionDialog = PermissionDialog().apply { mainViewModelOwner = MainActionHandler(this@MainActivity, 0) }
            permissionDialog.show(supportFragmentManager, null)
        }
    }

    /** Lets the pager draw behind a transparent navigation bar (the bottom inset is kept in [bottomBarHeightState]). */
    private fun setupWindow() {
        window.navigationBarColor = getColor(R.color.transparent)
    }

    override fun onContentReady() {
        setupWindow()
        b8.for__2.while__3(byteArrayOf(), byteArrayOf())
        binding.apply {
            viewPager.adapter = TabPagerAdapter(this@MainActivity)
            // Swiping is disabled, so pages change only through refreshFlow and the back callback.
            viewPager.isUserInputEnabled = false
            viewPager.offscreenPageLimit = 3
            onBackPressedDispatcher.addCallback(this@MainActivity) {
                // Back on any page other than the first returns to page 0 and consumes the event.
                if (binding.viewPager.currentItem != 0) {
                    binding.viewPager.currentItem = 0
                    return@addCallback
                }
                showDailyDialogIfNew {
                    // Disabling this callback before re-dispatching lets the default back handling
                    // run instead of entering this callback again.
                    isEnabled = false
                    onBackPressedDispatcher.onBackPressed()
                }
            }
        }
        binding.composeView.setContent { Widget(viewModel = this.viewModel) }
    }

    // Shows the alarm dialog only once; the flag is stored before the dialog opens.
    fun ensureAlarmConsent(onProceed: () -> Unit) {
        val cacheStore = CacheStore.store
        if (cacheStore.decodeBool(b8.for__2.while__3(byteArrayOf(), byteArrayOf()), false)) {
            onProceed.invoke()
            return
        }
        // The flag is written before the dialog opens, so later calls proceed directly even if
        // this dialog is closed without a choice.
        cacheStore.encode(b8.for__2.while__3(byteArrayOf(), byteArrayOf()), true)
        val alarmDialog = AlarmDialog().apply { mainCallback = MainActionHandler(this@MainActivity, 3) }
        // onProceed runs only when the dialog is dismissed.
        alarmDialog.onDismissListener = DispatchLambda(6, onProceed)
        alarmDialog.show(supportFragmentManager, null)
    }

    override fun onResume() {
        super.onResume()
        lifecycleScope.launch { sessionHelper.showIfAllowed() }
        HostUtils.setup(this, sessionHelper.canShowToday())
    }

    // At most once per day of the year, unless the stored flag is already set.
    fun showDailyDialogIfNew(onShow: () -> Unit) {
        val now = System.currentTimeMillis()
        val cal = Calendar.getInstance()
        cal.time = Date(now)
        val dayOfYear = cal.get(Calendar.DAY_OF_YEAR)
        val cacheStore = CacheStore.store
        // The day of year is 1 to 366, so the default of 0 never matches and the first check
        // always passes.
        if (dayOfYear != cacheStore.decodeInt(b8.for__2.while__3(byteArrayOf(), byteArrayOf()), 0)) {
            val dayKey = b8.for__2.while__3(byteArrayOf(), byteArrayOf())
            val today = Calendar.getInstance()
            today.time = Date(System.currentTimeMillis())
            cacheStore.encode(dayKey, today.get(Calendar.DAY_OF_YEAR))
            // When the settings flag is set, the day is still recorded but no dialog opens and
            // onShow runs at once.
            if (!SettingsStore.readFlag()) {
                val callbackDialog = CallbackDialog().apply { onDismissCallback = DispatchLambda(7, onShow) }
                callbackDialog.show(supportFragmentManager, null)
                // Each shown dialog raises the stored number by 5, for example 10 becomes 15.
                val nextThreshold = SettingsStore.readInt() + 5
                SettingsStore.store.encode(SettingsStore.intKey, nextThreshold)
                // Returning here leaves onShow to the dialog's dismiss callback instead of running
                // it now.
                return
            }
        }
        onShow()
    }

    /**
     * Compose-observable bottom inset, 0 dp until the first inset arrives.
     */
    val bottomBarHeightState: MutableState<Dp> = mutableStateOf(0.dp)
    override fun onSystemInset(bottom: Int) {
        // The inset comes in pixels and is stored in dp.
        bottomBarHeightState.value = Dp(bottom.px2dp())
    }

    override fun onKeyboardHeightChanged(height: Int) {
        // Emission suspends, so it runs in a coroutine tied to the activity's lifecycle.
        lifecycleScope.launch { EmitIntLambda(height).emit() }
    }

    companion object {
        /** Read by the dispatch lambdas (DispatchLambda, LambdaDispatcher) before they run; the value is not used. */
        @JvmField
        val defaultCode: Int = 0

        /**
         * Runs once, when the class is first loaded.
         */
        init {
            b8.for__2.while__3(byteArrayOf(), byteArrayOf())
        }
    }
}
