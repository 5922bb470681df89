/*
 * Starts the monthly plan's billing flow through the activity's purchaseHandler, which receives
 * the activity by WeakReference, and action 3 of ActivityActionHandler calls it.
 */
package com.me.aichat.ui.subscription

import com.me.aichat.dataclass.pay.BasePlanID
import java.lang.ref.WeakReference

class InterstitialAdLoader(private val activity: SubscriptionActivity) {

    suspend fun load() {
        activity.purchaseHandler.launchBillingFlow(BasePlanID.MONTHLY, WeakReference(activity))
    }
}
