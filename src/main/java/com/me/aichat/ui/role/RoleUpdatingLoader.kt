/*
 * Sets loading, emits an updating toast, and only then makes sure role config is loaded.
 */
package com.me.aichat.ui.role

import com.me.aichat.R
import keywords.RoleEvent

class RoleUpdatingLoader(
    private val viewModel: RoleViewModel
) {
    suspend operator fun invoke() {
        viewModel.setLoading(true)
        viewModel.event.emit(RoleEvent.ShowToast(R.string.Updating))
        viewModel.repository.ensureRoleConfigLoaded()
    }
}
