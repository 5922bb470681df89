package com.me.aichat.ui.subscription.kt

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.core.Modifier2
import com.me.aichat.ui.role.RoleInitializer

class ScreenContentLambda(
    val scope: Modifier2,
    val offsetDp: Float,
    val content: () -> Unit,
    val style: RoleInitializer,
    val flags: Int,

) : Function2<Composer, Int, Unit> {

    override operator fun invoke(p1: Composer, p2: Int) {
        com.me.aichat.ui.subscription.kt.CloseButton(scope, offsetDp, content, style, p1, updateChangedFlags(flags or 1))
    }
}
