/*
 * Suspend callback that replaces the view model's unlockedPhotosState value with items, cast to a
 * PhotoItem list.
 */
package com.me.aichat.ui.detail

import kotlinx.coroutines.CoroutineScope

class UpdateRoleItemsLambda(
    val viewModel: RoleDetailViewModel,
    val items: List<Any?>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.unlockedPhotosState.value = items as List<PhotoItem>
    }
}
