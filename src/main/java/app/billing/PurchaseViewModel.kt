package app.billing

import app.ads.AdBillingListener
import app.coroutines.DispatcherProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.proxy.StringDecoder
import app.settings.SettingsStore
import com.me.aichat.ui.role.RoleInitializer

class PurchaseViewModel(private val purchaseViewModel: BillingQueryPoller) {

    private val privacyPolicyUrl: String by lazy(BillingApi(this)::invoke)
    private val billingListener = AdBillingListener(this)
    private val isLoadingAds by lazy(RoleInitializer()::invoke)


    fun getMessage(): String {
        return privacyPolicyUrl
    }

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
