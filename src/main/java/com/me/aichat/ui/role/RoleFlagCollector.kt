/*
 * Loads role config only when premium state flips from true to false, then stores the new flag.
 */
package com.me.aichat.ui.role

class RoleFlagCollector(
    private val viewModel: RoleViewModel
) {
    suspend operator fun invoke(isRefresh: Boolean) {
        if (viewModel.premiumState.value && !isRefresh) {
            viewModel.repository.ensureRoleConfigLoaded()
        }
        viewModel.premiumState.value = isRefresh
    }
}
