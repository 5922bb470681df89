/*
 * Starts billing for a chosen plan through the activity's purchaseHandler, holding the activity
 * only weakly.
 */
package com.me.aichat.ui.subscription

import com.me.aichat.dataclass.pay.BasePlanID
import java.lang.ref.WeakReference

internal suspend fun SubscriptionActivity.purchaseFlow(plan: BasePlanID) {
	val target = purchaseHandler

    target.launchBillingFlow(plan, WeakReference(this))
}
