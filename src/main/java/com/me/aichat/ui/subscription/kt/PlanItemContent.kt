/*
 * Captures one plan pricing row's arguments so SubscriptionScreenKt.PlanPricing can be re-run as a
 * Composer lambda, with every field forwarded in order.
 */
package com.me.aichat.ui.subscription.kt

import androidx.compose.runtime.Composer
import androidx.compose.runtime.switch__2.updateChangedFlags

class PlanItemContent(
    private val selected: Boolean,
    private val title: String,
    private val accentColor: Long,
    private val highlighted: Boolean,
    private val price: String,
    private val subtitle: String,
    private val scale: Float,
    private val changed: Int
) : Function2<Composer, Int, Unit> {
    /**
     * The passed Int is ignored. The stored changed flags are reused with their lowest bit forced
     * on.
     */
    override fun invoke(composer: Composer, ignored: Int) {
        SubscriptionScreenKt.PlanPricing(
            selected,
            title,
            accentColor,
            highlighted,
            price,
            subtitle,
            scale,
            composer,
            updateChangedFlags(changed or 1)
        )
    }
}
