/*
 * Replaces the value of ownerState with the given role.
 */
package com.me.aichat.ui.detail

import app.chat.model.MediaSource

suspend fun RoleDetailViewModel.updateSelectedRole(role: MediaSource) {
    ownerState.value = role
}
