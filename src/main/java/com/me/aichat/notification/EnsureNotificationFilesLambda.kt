/*
 * Makes sure the common and role config files exist under owner.cacheFile. Each is downloaded
 * through NotificationService only when missing, and an existing file is kept as is.
 */
package com.me.aichat.notification

import java.io.File

internal class EnsureNotificationFilesLambda(
    private val owner: NotificationService
) {
    suspend fun run() {
    // common 配置
    val common = File(owner.cacheFile, owner.commonConfigPath)
    if (!common.exists()) {
    NotificationService.downloadCommonConfig(owner, common)
    }
    // role 配置
    val role = File(owner.cacheFile, owner.roleConfigPath)
    if (!role.exists()) {
    NotificationService.downloadRoleDisplay(owner, role)
    }
    }
}
