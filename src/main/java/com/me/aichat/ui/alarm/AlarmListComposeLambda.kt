/*
 * Wraps one of two activity composables as a (Composer, Int) function so it can be invoked again
 * with the same modifier and flags.
 */
package com.me.aichat.ui.alarm

import androidx.compose.runtime.Composer
import androidx.compose.runtime.switch__2.updateChangedFlags
import androidx.compose.ui.Modifier

class AlarmListComposeLambda(
    private val activity: AlarmListActivity,
    private val modifier: Modifier,
    private val flags: Int,
    private val type: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        // Type 0 selects AlarmListContent; any other value selects setContent.
        if (type == 0) {
            activity.AlarmListContent(modifier = modifier, p1, updateChangedFlags(flags or 1))
        } else {
            activity.setContent(
                parent = modifier,
                p1,
                updateChangedFlags(flags or 1)
            )
        }
    }
}
