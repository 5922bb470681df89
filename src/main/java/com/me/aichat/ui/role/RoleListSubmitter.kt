package com.me.aichat.ui.role

class RoleListSubmitter(
    private val viewModel: RoleViewModel,
    private val items: List<Any?>
) {
    suspend operator fun invoke() {
        viewModel.setRoleGroups(items)
    }
}
