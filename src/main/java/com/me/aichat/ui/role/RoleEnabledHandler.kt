/*
 * When enabled is true, asks the view model's repository to ensure the role configuration is
 * loaded.
 */
package com.me.aichat.ui.role

object RoleEnabledHandler {
    suspend fun handle(enabled: Boolean, viewModel: RoleViewModel) {
        if (enabled) {
            viewModel.repository.ensureRoleConfigLoaded()
        }
    }
}
