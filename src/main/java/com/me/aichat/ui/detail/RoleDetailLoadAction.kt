/*
 * Suspend helper that loads one page of photos through the activity's viewModel.
 */
package com.me.aichat.ui.detail

internal suspend fun roleDetailLoadAction(activity: RoleDetailActivity, page: Int) {
    activity.viewModel.loadPhotos(page)
}
