package com.me.aichat.ui.role

import com.me.aichat.R
import events.MessageEvent

class RoleUpdatingLoader(
    private val viewModel: RoleViewModel
) {
    suspend operator fun invoke() {
        viewModel.setLoading(true)
        viewModel.eventFlow.emit(MessageEvent(R.string.Updating))
        viewModel.repository.ensureRoleConfigLoaded()
    }
}
