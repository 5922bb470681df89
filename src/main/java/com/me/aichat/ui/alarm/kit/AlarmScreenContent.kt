/*
 * Wraps one of three screen composables in a (Composer, Int) lambda, chosen by variant. Variant 0
 * passes a ResourceLink and a ChatMessage to else__2.break__3, variant 1 passes a SubViewModel to
 * CursorUtil.showSubscription, and any other variant passes a PlanState to
 * CursorUtil.showPlanState. Target, secondary and the callbacks are cast only at call time, so a
 * mismatched combination fails when invoked, not when built.
 */
package com.me.aichat.ui.alarm.kit

import app.compose.state.ResourceLink
import androidx.compose.ui.Modifier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.switch__2
import androidx.work.impl.model.else__2
import chat.ChatMessage
import com.me.aichat.ui.subscription.ActivityActionHandler
import com.me.aichat.ui.subscription.SubViewModel
import app.subscription.PlanState
import billing.CursorUtil

// Describes the Alarm screen content.
class AlarmScreenContent(
    val owner: Modifier,
    val target: Any,
    val secondary: Any,
    val onConfirm: () -> Unit,
    val onCancel: () -> Unit,
    val onDone: () -> Unit,
    val flags: Int,
    val variant: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // The mask is computed once from flags with bit 1 set and is shared by all branches. The
        // changed argument is not used.
        val mask = switch__2.protected__3(flags or 1)
        when (variant) {
            0 -> else__2.break__3(
                owner,
                target as ResourceLink,
                secondary as ChatMessage,
                onConfirm,
                onCancel,
                onDone,
                composer,
                mask
            )

            // From variant 1 on, secondary and all three callbacks are cast to
            // ActivityActionHandler, so the () -> Unit values passed in must be of that type too.
            1 -> CursorUtil.showSubscription(
                owner,
                target as SubViewModel,
                secondary as ActivityActionHandler,
                onConfirm as ActivityActionHandler,
                onCancel as ActivityActionHandler,
                onDone as ActivityActionHandler,
                composer,
                mask
            )

            else -> CursorUtil.showPlanState(
                owner,
                target as PlanState,
                secondary as ActivityActionHandler,
                onConfirm as ActivityActionHandler,
                onCancel as ActivityActionHandler,
                onDone as ActivityActionHandler,
                composer,
                mask
            )
        }
    }
}
