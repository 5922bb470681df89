package com.me.aichat.ui.detail

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun RoleDetailViewModel.loadRoleDetail(roleId: Int) {
    // 获取角色内容
    val getRoleContent = roleRepository.getRoleContent(roleId)
    getRoleContent?.let { getRoleContent ->
        withContext(Dispatchers.Main) {
            applyRoleContent(getRoleContent)
        } }

    val checkVipCategory = lockedPhotoRepository.checkVipCategory(roleId)
    withContext(Dispatchers.Main) { updateSelectedRole(checkVipCategory) }

    this.loadPhotos(roleId)
}
