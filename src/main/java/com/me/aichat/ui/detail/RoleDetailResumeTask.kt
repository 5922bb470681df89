package com.me.aichat.ui.detail

import kotlinx.coroutines.CoroutineScope

/** Run when the detail screen comes back: reloads the role's photos (a purchase may have unlocked some). */
class RoleDetailResumeTask(
    private val activity: RoleDetailActivity,
    private val roleId: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        roleDetailLoadAction(activity, roleId)
    }
}
