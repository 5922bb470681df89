package app.billing

import app.ads.AdBillingListener
import app.coroutines.DispatcherProvider
import com.android.billingclient.api.QueryPurchasesParams
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.proxy.StringDecoder
import app.settings.SettingsStore
import com.me.aichat.ui.role.RoleInitializer

class PurchaseViewModel(private val purchaseViewModel: BillingQueryPoller) {

    private val privacyPolicyUrl: String by lazy(BillingApi(this)::invoke)
    private val billingListener = AdBillingListener(this)
    private val isLoadingAds by lazy(RoleInitializer(23)::invoke)


    /** The billing connection this view model queries through. */
    val owner: BillingQueryPoller
        get() = purchaseViewModel

    /** Queries the purchases again (after one is acknowledged); [billingListener] handles the answer. */
    fun refresh() {
        CoroutineScope(DispatcherProvider.IO).launch {
            owner.awaitConnection()?.queryPurchasesAsync(isLoadingAds as QueryPurchasesParams, billingListener)
        }
    }

    fun getMessage(): String {
        return privacyPolicyUrl
    }

    /** The log tag the purchases-query listener reads ([getMessage]). */
    val message: String
        @JvmName("readMessage") get() = getMessage()

    fun startPurchase(launcher: Boolean) {
        getMessage()
        StringDecoder.decode(byteArrayOf(), byteArrayOf())

        SettingsStore.store.encode(SettingsStore.flagKey, launcher)

        // The stored flag is then handled off the main thread.
        CoroutineScope(DispatcherProvider.IO).launch {
            UpdateFlagLambda(launcher).invoke()
        }

    }

    }
