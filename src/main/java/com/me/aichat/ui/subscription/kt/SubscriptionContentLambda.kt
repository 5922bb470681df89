/*
 * Re-runs PlanList with a fixed set of captured arguments each time it is invoked as a (Composer,
 * Int) -> Unit function, and only the composer comes from the caller. The incoming Int is ignored;
 * the two masks passed on are built from the flags and defaultFlags captured at construction.
 */
package com.me.aichat.ui.subscription.kt

import androidx.compose.runtime.Composer
import androidx.compose.runtime.switch__2
import com.me.aichat.dataclass.pay.BasePlanID
import com.me.aichat.ui.role.RoleInitializer
import com.me.aichat.ui.subscription.ActivityActionHandler
import com.me.aichat.ui.subscription.SubViewModelLambda
import androidx.compose.ui.Modifier
import app.io.LambdaDispatcher

/**
 * Recomposition lambda that calls the plan list again with the captured arguments.
 */
class SubscriptionContentLambda(
    val state: Modifier,
    val startTime: Long,
    val plans: List<*>,
    val planMap: HashMap<*, *>,
    val selectedPlan: BasePlanID,
    val onPurchase: () -> Unit,
    val navigation: RoleInitializer,
    val stateFlow: LambdaDispatcher,
    val callbacks: PlanActionHandler,
    val onClose: ActivityActionHandler,
    val onBack: ActivityActionHandler,
    val scope: SubViewModelLambda,
    val onRetry: ActivityActionHandler,
    val isLoading: Boolean,
    val flags: Int,
    val defaultFlags: Int
) : (Composer, Int) -> Unit {
    override fun invoke(
        composer1: Composer,
        _changed: Int
    ) {
        // Bit 0 is forced on before protected__3, so flags 6 becomes 7 and flags 7 stays 7;
        // defaultFlags on the next line is passed without that change.
        val changed = switch__2.protected__3(flags or 0x1)
        val defaults = switch__2.protected__3(defaultFlags)
        // Arguments follow constructor order, with composer1 and the two masks last.
        PlanList(
            state,
            startTime,
            plans,
            planMap,
            selectedPlan,
            onPurchase,
            navigation,
            stateFlow,
            callbacks,
            onClose,
            onBack,
            scope,
            onRetry,
            isLoading,
            composer1,
            changed,
            defaults
        )
    }
}
