/*
 * Recomposition lambda that calls RoleHeader again with the stored arguments. It sets the lowest
 * bit of flags before passing them through switch__2.protected__3, so 6 becomes 7. The three
 * dispatchers are handed over unchanged in cancel, confirm, dismiss order.
 */
package com.me.aichat.ui.role

import androidx.compose.runtime.Composer
import androidx.compose.runtime.switch__2
import androidx.compose.ui.Modifier

class RoleComposableContent(
    private val stateHolder: Modifier,
    private val fraction: Float,
    private val enabled: Boolean,
    private val onCancel: RoleActionDispatcher,
    private val onConfirm: RoleActionDispatcher,
    private val onDismiss: RoleActionDispatcher,
    private val flags: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changedFlags: Int) {
        val changed = switch__2.protected__3(flags or 1)
        RoleHeader(stateHolder, fraction, enabled, onCancel, onConfirm, onDismiss, composer, changed)
    }
}
