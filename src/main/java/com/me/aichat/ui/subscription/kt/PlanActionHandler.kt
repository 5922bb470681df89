/*
 * Turns a subscription screen action into a call on the plan-selection callback, as a no-argument
 * function object whose behavior depends on which constructor built it.
 */
package com.me.aichat.ui.subscription.kt

import analytics.EventTracker
import androidx.compose.runtime.MutableState
import app.proxy.StringDecoder
import com.me.aichat.dataclass.pay.BasePlanID
import com.me.aichat.ui.subscription.SubViewModel
import com.me.aichat.ui.subscription.SubscriptionLambda
import logging.Logger2

class PlanActionHandler private constructor(
    private val onPlanSelected: SubscriptionLambda,
    private val viewModel: SubViewModel,
    private val mode: Int
) : () -> Unit {
    /**
     * Argument order picks the behavior: viewModel first gives mode 1, while callback first gives
     * mode 0, which forwards the current selection.
     */
    constructor(viewModel: SubViewModel, onPlanSelected: SubscriptionLambda) : this(
        onPlanSelected,
        viewModel,
        1
    )

    constructor(onPlanSelected: SubscriptionLambda, viewModel: SubViewModel) : this(
        onPlanSelected,
        viewModel,
        0
    )

    override fun invoke() {
        when (mode) {
            0 -> {
                // The cast fails if the selected plan state holds null or any value that is not a
                // BasePlanID.
                onPlanSelected.invoke((viewModel.selectedPlan as MutableState<Any?>).value as BasePlanID)
            }
            else -> {
                (viewModel.isLoading as MutableState<Any?>).value = false
                // isLoading is set to false before this, so the callback sees loading cleared.
                // This branch ignores the selection, passes MONTHLY, and only then records a
                // tracking event.
                onPlanSelected.invoke(BasePlanID.MONTHLY)
                EventTracker.track(byteArrayOf(), byteArrayOf(), Logger2.DEFAULT, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            }
        }
    }
}
