package com.me.aichat.ui.subscription

import utils.CursorUtil
import android.net.Uri

class RoleAvatarCollector(private val activity: SubscriptionActivity) {

    // Loads the avatars of the first four entries of the first role type
    suspend fun collect() {
        val typeContent = activity.analyticsTracker.roleTypes?.firstOrNull()?.typeContent
        typeContent?.take(4)?.map { Uri.parse(it.avatar) }?.map {
            CursorUtil.loadUri(activity, it)
        }
    }
}
