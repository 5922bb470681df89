/*
 * Stores every argument of a SubscriptionBody call so that the call can be replayed as a
 * (Composer, Int) lambda. invoke passes the stored values in constructor order, together with the
 * given Composer, and ignores its Int argument.
 */
package com.me.aichat.ui.subscription.kt

import androidx.compose.runtime.Composer
import androidx.compose.runtime.switch__2.updateChangedFlags
import androidx.compose.ui.Modifier
import app.io.LambdaDispatcher
import com.me.aichat.dataclass.pay.BasePlanID
import com.me.aichat.ui.subscription.ActivityActionHandler
import com.me.aichat.ui.subscription.SubViewModelLambda

class PlanScreenLambda(
    val scope: Modifier,

    val startTime: Long,

    val plans: List<PlanSelection>,

    val priceMap: HashMap<String, ProductGroup>,

    val basePlanId: BasePlanID,

    val priceInfo: LambdaDispatcher,

    val onSelect: PlanActionHandler,

    val onPurchase: ActivityActionHandler,

    val onRestore: ActivityActionHandler,

    val uiState: SubViewModelLambda,

    val onClose: ActivityActionHandler,

    val isYearly: Boolean,

    val titleRes: Int,

    val iconRes: Int,
) : Function2<Composer, Int, Unit> {

    override operator fun invoke(p1: Composer, p2: Int) {
        // titleRes and iconRes are not used as resources here. titleRes, with bit 1 set, becomes
        // composableFlag. iconRes, unchanged, becomes composableFlagNoRules. Both go through
        // updateChangedFlags.
        com.me.aichat.ui.subscription.kt.SubscriptionBody(
            scope, startTime, plans, priceMap,
            basePlanId, priceInfo, onSelect,
            onPurchase, onRestore, uiState,
            onClose, isYearly, p1,
            composableFlag = updateChangedFlags(titleRes or 1),
            composableFlagNoRules = updateChangedFlags(iconRes),
        )
    }
}
