/*
 * Re-runs SubscriptionContent with the eight captured values each time it is invoked as a
 * (Composer, Int) -> Unit function, and only the composer comes from the caller. It passes a
 * single change mask and no defaults mask.
 */
package com.me.aichat.ui.subscription.kt

import androidx.compose.runtime.Composer
import androidx.compose.runtime.switch__2
import com.me.aichat.ui.role.RoleInitializer
import com.me.aichat.ui.subscription.ActivityActionHandler
import com.me.aichat.ui.subscription.SubViewModel
import com.me.aichat.ui.subscription.SubscriptionLambda
import androidx.compose.ui.Modifier

/**
 * Recomposition lambda that calls the subscription content again with the captured arguments.
 */
class SubscriptionScreenLambda(
    val state: Modifier,
    val viewModel: SubViewModel,
    val onDismiss: ActivityActionHandler,
    val roleState: RoleInitializer,
    val contentState: SubscriptionLambda,
    val onPurchase: ActivityActionHandler,
    val onRestore: ActivityActionHandler,
    val isLoading: Boolean,
    val flags: Int
) : (Composer, Int) -> Unit {
    override fun invoke(
        composer1: Composer,
        _changed: Int
    ) {
        val composer2: Composer
        // The incoming _changed is ignored; flags gets bit 0 set before protected__3, e.g. 0
        // becomes 1 and 4 becomes 5.
        val i = switch__2.protected__3(flags or 0x1)
        // composer2 refers to the same Composer instance as composer1 and only holds it under
        // another name.
        composer2 = composer1
        SubscriptionContent(
            state = state,
            viewModel = viewModel,
            onDismiss = onDismiss,
            roleState = roleState,
            contentState = contentState,
            onPurchase = onPurchase,
            onRestore = onRestore,
            isLoading = isLoading,
            composer = composer2,
            changed = i
        )
    }
}
