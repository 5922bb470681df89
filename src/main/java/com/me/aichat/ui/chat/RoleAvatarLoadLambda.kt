/*
 * When roleId is set, loads the role name on IO into replaceSemicolons, then publishes the keySet
 * that extractQueueId returns to areaTypeStats; a null roleId does nothing.
 */
package com.me.aichat.ui.chat

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.chat2.RoleNameLoader

internal class RoleAvatarLoadLambda(private val activity: RoleTextChatActivity) {
    suspend operator fun invoke() {
        val roleId = activity.roleId ?: return

        val repository = activity.getRepository()
        val roleName = withContext(Dispatchers.IO, RoleNameLoader(repository, roleId, null))

        activity.replaceSemicolons.value = roleName

        val image = activity.getRepository().extractQueueId(roleId)
        activity.areaTypeStats.value = image.keySet
    }
}
