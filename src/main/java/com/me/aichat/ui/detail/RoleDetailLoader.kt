package com.me.aichat.ui.detail

import app.chat.model.MediaSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Loads the role on the IO dispatcher; the results are applied on the main thread.
suspend fun RoleDetailViewModel.loadRoleDetail(roleId: Int): Unit = withContext(Dispatchers.IO) {
    // 获取角色内容
    val getRoleContent = roleRepository.getRoleContent(roleId)
    getRoleContent?.let { getRoleContent ->
        withContext(Dispatchers.Main) {
            applyRoleContent(getRoleContent)
        } }

    val checkVipCategory = lockedPhotoRepository.checkVipCategory(roleId)
    withContext(Dispatchers.Main) { updateSelectedRole(checkVipCategory as MediaSource) }

    this@loadRoleDetail.loadPhotos(roleId)
}
