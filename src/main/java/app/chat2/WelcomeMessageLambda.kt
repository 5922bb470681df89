/*
 * Returns the role's stored welcome message, or the def_welcome_msg resource when either is null.
 */
package app.chat2

import com.me.aichat.R

internal suspend fun welcomeMessage(
    owner: RoleChatRepository,
    roleId: Int
): String = owner.roleStore
        .getRoleContent(roleId)
        .run { this?.welcomeMsg }
        .run { this ?: owner.application.getString(R.string.def_welcome_msg) }
