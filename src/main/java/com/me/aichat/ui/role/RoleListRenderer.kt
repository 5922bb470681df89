/*
 * Redraws the role list during recomposition. invoke casts its first argument to the Composer and
 * passes all stored fields to RoleList, with flags from switch__2.protected__3 applied to the
 * stored mask with its low bit set. It always returns Unit.
 */
package com.me.aichat.ui.role

import com.me.aichat.ui.chat.ChatController
import model.RoleOptions

/** Recomposition callback that draws the role list again. */
class RoleListRenderer(
    val roles: List<*>,
    val refreshing: Boolean,
    val roleState: RoleListState,
    val selectable: Boolean,
    val options: RoleOptions,
    val chatController: ChatController,
    val changed: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(o: Any?, o1: Any?): Any? {
        val composer = o as androidx.compose.runtime.Composer
        val changedFlags = androidx.compose.runtime.switch__2.protected__3(changed or 1)
        RoleList(roles, refreshing, roleState, selectable, options, chatController, composer, changedFlags)
        return Unit
    }
}
