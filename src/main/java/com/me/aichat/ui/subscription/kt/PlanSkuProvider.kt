/*
 * Computes the price text shown for a PlanState on demand. Mode 0 instead only touches the plan
 * and returns Unit.
 */
package com.me.aichat.ui.subscription.kt

import app.proxy.StringDecoder
import com.me.aichat.dataclass.pay.BasePlanID
import app.subscription.PlanState
import util.CursorUtil

class PlanSkuProvider(
    private val plan: PlanState,
    private val mode: Int
) : Function0<Any?> {
    override fun invoke(): Any? = when (mode) {
        // Mode 0 only reads the plan id and yields Unit.
        0 -> {
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            plan.plan.id
            Unit
        }
        else -> when (plan.plan) {
            // The text falls back from description to label to defaultPrice. WEEK skips
            // description and is returned unformatted, while other plans go through formatPrice
            // with MONTHLY.
            BasePlanID.WEEK -> plan.label ?: SubscriptionScreenKt.defaultPrice
            else -> {
                CursorUtil.formatPrice(
                    BasePlanID.MONTHLY,
                    plan.description ?: plan.label ?: SubscriptionScreenKt.defaultPrice
                )
            }
        }
    }
}
