package com.me.aichat.ui.detail

import O7.protected__2

class UpdateRoleItemsLambda(
    val viewModel: RoleDetailViewModel,
    val items: List<Any?>,
) : suspend (protected__2) -> Unit {
    override suspend fun invoke(scope: protected__2) {
        viewModel.unlockedPhotosState.value = items
    }
}
