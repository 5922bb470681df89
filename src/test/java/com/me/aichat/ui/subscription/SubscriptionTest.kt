package com.me.aichat.ui.subscription

import android.app.Activity
import android.os.Looper
import app.ads.AdBillingListener
import app.billing.BillingLauncher
import app.billing.BillingQueryPoller
import app.billing.PlanRepository
import app.settings.SettingsStore
import app.subscription.PlanState
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingResult
import com.me.aichat.TestApp
import com.me.aichat.dataclass.pay.BasePlanID
import java.lang.ref.WeakReference
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The subscription screen (SubscriptionActivity) stops at Hilt's view-model factory (hidden keys), so
 * these tests build its SubViewModel with the app component's singletons and call what the screen calls.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestApp::class)
class SubscriptionTest {
    private val component get() = (RuntimeEnvironment.getApplication() as TestApp).component
    private val repository get() = component.preferenceStore.get() as PlanRepository
    private val poller get() = component.dialogHost.get() as BillingQueryPoller

    @Before
    fun unpaid() {
        SettingsStore.store.clearAll()
    }

    /** Unpaid store: the screen offers the week and month plans without prices, buying starts no flow, the user stays non-VIP. */
    @Test
    fun plansAreOfferedAndUserStaysNonVip() {
        val viewModel = SubViewModel(repository)
        val fetched = runBlocking { repository.fetchPlanStates() }
        PlanPriceLoader(viewModel, fetched).load()
        assertEquals(listOf(BasePlanID.WEEK, BasePlanID.MONTHLY), viewModel.getPlans().map { it.plan })
        assertTrue(viewModel.getPlans().all { it.label == null && it.description == null })
        assertTrue(viewModel.productMap.value.isEmpty())
        assertEquals(BasePlanID.MONTHLY, viewModel.selectedPlan.value)

        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val launched = runBlocking {
            BillingLauncher(repository, poller).launchBillingFlow(BasePlanID.MONTHLY, WeakReference(activity))
        }
        assertFalse(launched)
        assertFalse(SettingsStore.isVip())
    }

    /** Store prices reach the plans; the trial offer shows only with a monthly intro price and no cooldown running. */
    @Test
    fun pricesAndTrialOffer() {
        val viewModel = SubViewModel(repository)
        val week = PlanState(BasePlanID.WEEK).apply { labelState.value = " 2.99 " }
        val month = PlanState(BasePlanID.MONTHLY).apply { labelState.value = "9.99"; descriptionState.value = "0.99" }
        PlanPriceLoader(viewModel, listOf(month, week)).load()
        assertEquals(mapOf(BasePlanID.WEEK to "2.99", BasePlanID.MONTHLY to "0.99"), viewModel.productMap.value)
        assertEquals("0.99", SubViewModelLambda(viewModel, 2)())
        assertEquals("9.99", SubViewModelLambda(viewModel, 3)())

        assertEquals(true, SubViewModelLambda(viewModel, 0)())
        assertEquals(viewModel.cooldownMillis, SubViewModelLambda(viewModel, 1)())
        assertEquals(false, SubViewModelLambda(viewModel, 0)())
        // a running cooldown is not started again
        assertTrue((SubViewModelLambda(viewModel, 1)() as Long) <= viewModel.cooldownMillis)
    }

    /** Play's answers to a purchase: "already owned" makes the user VIP, an OK answer with no purchases takes VIP away. */
    @Test
    fun purchaseAnswersSetTheVipFlag() {
        val listener = AdBillingListener(poller, 4)
        listener.onPurchasesUpdated(result(BillingResponseCode.ITEM_ALREADY_OWNED), null)
        awaitMain { SettingsStore.isVip() }
        assertTrue(SettingsStore.isVip())

        listener.onPurchasesUpdated(result(BillingResponseCode.OK), emptyList())
        awaitMain { !SettingsStore.isVip() }
        assertFalse(SettingsStore.isVip())
    }

    private fun result(code: Int) = BillingResult.newBuilder().setResponseCode(code).build()

    /** Runs the main looper until [done] holds (the purchase handler works on a background dispatcher), at most 10 s. */
    private fun awaitMain(done: () -> Boolean) {
        val end = System.nanoTime() + 10_000_000_000L
        while (!done() && System.nanoTime() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.yield()
        }
    }
}
