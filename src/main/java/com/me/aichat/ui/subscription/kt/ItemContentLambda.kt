/*
 * Captures the arguments of a TermsFooter call as a (Composer, Int) lambda. invoke ignores its Int
 * argument and passes updateChangedFlags(flags or 1) to TermsFooter as the changed flags.
 */
package com.me.aichat.ui.subscription.kt

import androidx.compose.runtime.Composer
import androidx.compose.runtime.switch__2.updateChangedFlags
import androidx.compose.ui.Modifier
import com.me.aichat.ui.subscription.ActivityActionHandler

class ItemContentLambda(
    val scope: Modifier,
    val timestamp: Long,
    val onConfirm: ActivityActionHandler,
    val onCancel: ActivityActionHandler,
    val flags: Int,

) : Function2<Composer, Int, Unit> {

    override operator fun invoke(p1: Composer, p2: Int) {
        com.me.aichat.ui.subscription.kt.TermsFooter(
            scope, timestamp, onConfirm, onCancel,
            p1, updateChangedFlags(flags or 1)
        )
    }
}
