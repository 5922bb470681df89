/*
 * Shows the subscription screen in one of two layouts, chosen by the view model's variant. When
 * the intent's screen mode is 1, initViews picks the variant from VIP status, a cached flag, and a
 * daily counter kept in CacheStore. In every other screen mode, initViews leaves the variant
 * unchanged. setContent draws the matching layout and passes the handler fields in as callbacks,
 * then adds the cancel sheet. The injected ad objects get a show attempt on each resume and have
 * their callbacks cleared on destroy. end waits for the resumed state, runs a caller's block, and
 * then replaces this screen with MainActivity.
 */
package com.me.aichat.ui.subscription

import O7.E_2
import android.content.Intent
import android.icu.util.Calendar
import android.os.Bundle
import android.util.Base64
import androidx.activity.viewModels
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withResumed
import androidx.paging.j1_2
import app.ads.AdFrequencyLimiter
import app.ads.RewardedAdLoader
import app.billing.BillingLauncher
import app.role.loader.RoleConfigSync
import androidx.compose.ui.Modifier
import logging.Logger2 as EventReporter
import logging.Logger2 as DecodeHelper
import com.me.aichat.ui.subscription.kt.SubscriptionContentV1
import app.settings.CacheStore
import app.settings.SettingsStore
import app.proxy.StringDecoder
import com.me.aichat.common.ToastHelper
import com.me.aichat.common.mmkv.MMKVUnencrypted
import com.me.aichat.ui.main.MainActivity
import com.me.aichat.ui.role.RoleInitializer
import com.me.aichat.ui.subscription.kt.CancelSubscriptionSheet
import com.me.aichat.ui.subscription.kt.SubscriptionContentV2
import dagger.hilt.android.AndroidEntryPoint
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class SubscriptionActivity : Hilt_SubscriptionActivity() {

    @Inject
    lateinit var adLoader: AdFrequencyLimiter

    @Inject
    lateinit var adHandler: RewardedAdLoader

    @Inject
    lateinit var analyticsTracker: RoleConfigSync

    @Inject
    lateinit var purchaseHandler: BillingLauncher

    @Inject
    lateinit var appPreferences: ToastHelper

    val viewModel: SubViewModel by viewModels()

    /**
     * Read once, on first access, from the launching intent. It falls back to 0 when the extra is
     * missing, so only an explicit 1 takes the variant-selection branch in initViews.
     */
    val screenMode by lazy {
        intent.getIntExtra(
            StringDecoder.decode(Base64.decode("czc7WUVSaz47SiNOTSx1OlQgXFB2PTcqVl5JTA==", Base64.DEFAULT), Base64.decode("VFVIZlBeWTt5Iyc1MA==", Base64.DEFAULT)), 0
        )
    }

    /**
     * This is Compose state, so reading .value in setContent makes the V2 layout recompose
     * whenever the flag changes.
     */
    private val isLoadingState by lazy { mutableStateOf(false) }

    /**
     * Handlers are held as fields, so every recomposition receives the same instances instead of
     * new lambdas.
     */
    val onPlanClick = ActivityActionHandler(this, 2)

    val secondaryClick = RoleInitializer(8)

    val secondaryListener = SubscriptionLambda(this, 0)

    val onRestoreClick = ActivityActionHandler(this, 3)

    val onCloseClick = ActivityActionHandler(this, 4)

    val onBuyClick = ActivityActionHandler(this, 5)

    val legalLinks = E_2(
        1,
        this,
        SubscriptionActivity::class.java,
        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
        0,
        6
    )

    val footerHandler = SubscriptionLambda(this, 1)

    val onLoadedCallback = j1_2(this, 19)

    override fun initViews() {
        // Only screen mode 1 changes the variant; any other mode keeps whatever variant the view
        // model already holds.
        if (screenMode == 1) {
            val model = viewModel
            // VIP users get variant 2 with no counter check. The cached flag defaults to true, so
            // an absent key also gives variant 2.
            if (SettingsStore.isVip()) {
                model.variant = 2
            } else if (CacheStore.store.decodeBool(StringDecoder.decode(byteArrayOf(), byteArrayOf()), true)) {
                model.variant = 2
            } else {
                isNewDayExit(model)
            }
            getScreenName()
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        } else {
            getScreenName()
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        }
    }

    override fun onContentReady() {
        lifecycleScope.launch {
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only variants 1 and 2 report anything here; any other value skips reporting.
        when (viewModel.variant) {
            1 ->
                DecodeHelper.decodeAndPut(
                    byteArrayOf(),
                    byteArrayOf(),
                    EventReporter,
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
            2 ->
                DecodeHelper.decodeAndPut(
                    byteArrayOf(),
                    byteArrayOf(),
                    EventReporter,
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clearing both callbacks keeps the injected ad objects from invoking callbacks set for
        // this activity after it is destroyed.
        adLoader.showCallback = null
        adHandler.showCallback = null
    }

    override fun onResume() {
        super.onResume()
        // Asks for an ad on every resume, including returns from other screens; adLoader decides
        // whether one is allowed.
        adLoader.showIfAllowed()
    }

    @Composable
    override fun setContent(modifier: Modifier) {
        getScreenName()
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        // Any variant other than 1 or 2 falls to the else branch and throws during composition.
        when (viewModel.variant) {
            1 -> {
                SubscriptionContentV1(
                    modifier = modifier.navigationBarsPadding(),
                    viewModel = viewModel,
                    onPlanSelected = onPlanClick,
                    onRestore = onRestoreClick,
                    onSkip = onCloseClick,
                    onPurchase = onBuyClick
                )
            }
            2 -> {
                SubscriptionContentV2(
                    modifier.navigationBarsPadding(),
                    viewModel,
                    onPlanClick,
                    secondaryClick,
                    secondaryListener,
                    onCloseClick,
                    onBuyClick,
                    isLoadingState.value
                )
            }
            else -> throw Throwable(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        }
        // The cancel sheet is composed after either layout, so it appears whichever variant is
        // shown.
        CancelSubscriptionSheet(Modifier, footerHandler, legalLinks)
    }

    /**
     * Chooses the variant from the stored OffData. A record dated yesterday is reset to now with
     * count 0, and the variant is then randomised. Otherwise a count of 3 or more loads the plans
     * and forces variant 2, and a lower count randomises. For example, count 5 stored yesterday
     * resets and randomises, while count 5 stored today gives variant 2. A record two or more days
     * old is not reset and falls through to the count check.
     */
    private fun isNewDayExit(viewModel: SubViewModel) {
        val offData = CacheStore.getOffData()
        val offDate = Date(offData.dayTime)

        val yesterday = Calendar.getInstance().apply {
            add(Calendar.DATE, -1)
        }

        // Both YEAR and DAY_OF_YEAR must match, because the day of the year alone repeats every
        // year. Calendar rolls yesterday back across years, so Dec 31 matches when today is Jan 1.
        if (yesterday.get(Calendar.YEAR) == Calendar.getInstance().apply { time = offDate }.let {
                it.get(Calendar.YEAR)
            } && yesterday.get(Calendar.DAY_OF_YEAR) == Calendar.getInstance().apply { time = offDate }.let {
                it.get(
                    Calendar.DAY_OF_YEAR
                )
            }) {
            // offData date is yesterday, update dayTime to today and reset the count
            val todayOffData = MMKVUnencrypted.OffData(System.currentTimeMillis(), 0)
            CacheStore.saveOffData(todayOffData)
            SubViewModel.assignRandomVariant(viewModel)
            return
        }
        // If offData count is 3 or more, load the plans and use variant 2
        if (offData.count >= 3) {
            viewModel.getPlans()
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            viewModel.variant = 2
            return
        }
        // A count below 3 that was not dated yesterday also gets a random variant.
        SubViewModel.assignRandomVariant(viewModel)
    }

    // Runs the function once the activity is resumed, then opens the main screen
    suspend fun end(function: () -> Unit) {
        // withResumed suspends until the lifecycle is at least RESUMED and then runs the block
        // synchronously, so navigation happens while the activity is in the foreground.
        withResumed {
            function()
            openMainAndFinish()
        }
    }

    /**
     * Called from end after the caller's block; it may also be called directly.
     */
    fun openMainAndFinish() {
        val cache = CacheStore
        val store = Intent(this, MainActivity::class.java)
        if (cache.isFirstLaunch()) {
            // On first launch, the ready flag is cleared before MainActivity starts.
            CacheStore.store.encode(CacheStore.readyFlagKey, false)
        }
        startActivity(store)
        // Finishing removes this screen from the back stack, so Back from MainActivity does not
        // return here.
        finish()
    }

    companion object {
        const val INITIAL_STATE = 0

        /** Compose stability flags of this class (0: stable). */
        const val stability = 0

        init {
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        }
    }
}
