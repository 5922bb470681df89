/*
 * Captures the arguments of a CloseButton call as a (Composer, Int) lambda. invoke ignores its Int
 * argument and passes updateChangedFlags(flags or 1) as the changed flags.
 */
package com.me.aichat.ui.subscription.kt

import androidx.compose.runtime.Composer
import androidx.compose.runtime.switch__2.updateChangedFlags
import androidx.compose.ui.Modifier
import com.me.aichat.ui.role.RoleInitializer

class ScreenContentLambda(
    val scope: Modifier,
    val offsetDp: Float,
    val content: () -> Unit,
    val style: RoleInitializer,
    val flags: Int,

) : Function2<Composer, Int, Unit> {

    override operator fun invoke(p1: Composer, p2: Int) {
        com.me.aichat.ui.subscription.kt.CloseButton(scope, offsetDp, content, style, p1, updateChangedFlags(flags or 1))
    }
}
