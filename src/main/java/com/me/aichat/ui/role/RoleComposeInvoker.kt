/*
 * Wraps a RoleList call as a function of a Composer and an int, so it can be invoked again with
 * the same captured arguments and the composer it is handed.
 */
package com.me.aichat.ui.role

import alarm.ActionHandler
import androidx.compose.runtime.Composer
import androidx.compose.runtime.switch__2.updateChangedFlags
import com.me.aichat.ui.chat.ComposeLambdaDispatcher
import androidx.compose.ui.Modifier

class RoleComposeInvoker(
    private val host: Modifier,
    private val items: List<Any?>,
    private val selected: List<Any?>,
    private val dialogState: RoleActionDispatcher,
    private val enabled: Boolean,
    private val theme: ActionHandler,
    private val palette: ComposeLambdaDispatcher,
    private val changed: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(p0: Composer, p1: Int) {
        // The flags come from the stored changed value with its lowest bit set, not from p1.
        val updated = updateChangedFlags(changed or 1)
        com.me.aichat.ui.role.RoleList(host, items, selected, dialogState, enabled, theme, palette, p0, updated)
    }
}
