package com.me.aichat.ui.detail

import com.me.aichat.dataclass.role.RoleContent

suspend fun RoleDetailViewModel.applyRoleContent(content: RoleContent) {
    title.value = content.name
    description.value = content.introduction
    lifePhotos.value = content.allLabels ?: emptyList()
}
