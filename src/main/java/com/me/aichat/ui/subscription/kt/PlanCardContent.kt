/*
 * Holds the arguments of a retention card so it can be re-run as a composable lambda that takes a
 * Composer and an Int. On invoke, every stored value is forwarded to ComposeHelpersKt. Mode 0
 * renders RetentionDialog and any other mode renders RetentionContent.
 */
package com.me.aichat.ui.subscription.kt

import androidx.compose.runtime.Composer
import androidx.compose.runtime.switch__2.updateChangedFlags
import com.me.aichat.ui.subscription.SubViewModelLambda
import retention.ComposeHelpersKt
import androidx.compose.ui.Modifier

class PlanCardContent(
    private val modifier: Modifier,
    private val containerColor: Long,
    private val title: String,
    private val price: String,
    private val actionText: String,
    private val onDismissRequest: PlanActionHandler,
    private val onProceed: SubViewModelLambda,
    private val changed: Int,
    private val mode: Int
) : Function2<Composer, Int, Unit> {
    /**
     * The incoming Int is ignored. The stored changed flags are passed instead, with their lowest
     * bit forced on before updateChangedFlags, so each re-run is driven by the flags captured at
     * construction.
     */
    override fun invoke(composer: Composer, unused: Int) {
        when (mode) {
            0 -> ComposeHelpersKt.RetentionDialog(
                modifier,
                containerColor,
                title,
                price,
                actionText,
                onDismissRequest,
                onProceed,
                composer,
                updateChangedFlags(changed or 1)
            )
            else -> ComposeHelpersKt.RetentionContent(
                modifier,
                containerColor,
                title,
                price,
                actionText,
                onDismissRequest,
                onProceed,
                composer,
                updateChangedFlags(changed or 1)
            )
        }
    }
}
