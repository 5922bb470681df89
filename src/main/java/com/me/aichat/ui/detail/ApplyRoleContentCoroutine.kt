/*
 * Copies the content's name, introduction and labels into the view model's states, using an empty
 * list when allLabels is null.
 */
package com.me.aichat.ui.detail

import com.me.aichat.dataclass.role.RoleContent

suspend fun RoleDetailViewModel.applyRoleContent(content: RoleContent) {
    titleState.value = content.name
    descriptionState.value = content.introduction
    lifePhotosState.value = content.allLabels ?: emptyList()
}
