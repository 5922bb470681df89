/*
 * Hands the captured list to updateRoleGroups, cast unchecked to a list of SelectableItem.
 */
package com.me.aichat.ui.role

import app.chat.model.SelectableItem

class RoleListSubmitter(
    private val viewModel: RoleViewModel,
    private val items: List<Any?>
) {
    suspend operator fun invoke() {
        viewModel.updateRoleGroups(items as List<SelectableItem>)
    }
}
