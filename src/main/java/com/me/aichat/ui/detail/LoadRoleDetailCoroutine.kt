/*
 * Runs RoleDetailLoader for this view model and roleId on Dispatchers.IO, suspending until it
 * finishes.
 */
package com.me.aichat.ui.detail

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun RoleDetailViewModel.loadRoleDetail(roleId: Int) {
    withContext(Dispatchers.IO, RoleDetailLoader(this, roleId, null))
}
