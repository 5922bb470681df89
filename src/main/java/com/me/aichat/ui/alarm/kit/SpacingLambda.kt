/*
 * Captures sixteen arguments and, when invoked with a Composer, passes them to continue__2.new__3
 * in declaration order, followed by the Composer and two flag values.
 */
package com.me.aichat.ui.alarm.kit

import androidx.compose.runtime.Composer
import androidx.compose.runtime.switch__2
import androidx.work.continue__2
import androidx.compose.ui.Modifier
import events.TimeOfDay
import alarm.ActionHandler
import com.me.aichat.ui.alarm.vm.AlarmSettingActionDispatcher
import com.me.aichat.ui.alarm.vm.SettingFieldSetter

// Re-invokes the composable with the captured arguments when its scope restarts.
class SpacingLambda(
    val owner: Modifier,
    val stateRef: TimeOfDay,
    val constraints: ActionHandler,
    val count: Int,
    val label: String,
    val title: String,
    val startAnchor: SettingFieldSetter,
    val endAnchor: SettingFieldSetter,
    val sections: List<*>,
    val boundsRef: SettingFieldSetter,
    val dividers: List<*>,
    val leadingPadding: AlarmSettingActionDispatcher,
    val enabled: Boolean,
    val trailingPadding: AlarmSettingActionDispatcher,
    val topPadding: AlarmSettingActionDispatcher,
    val bottomPadding: AlarmSettingActionDispatcher,
    val colorFlags: Int,
    val sizeFlags: Int,
) : Function2<Composer, Int, Unit> {
    /**
     * The changed argument is never read; each call uses only the values fixed at construction.
     */
    override fun invoke(composer: Composer, changed: Int) {
        // Only colorFlags has its low bit set before protected__3, so a stored 0 is passed as 1,
        // while sizeFlags goes to protected__3 as stored.
        continue__2.new__3(
            owner,
            stateRef,
            constraints,
            count,
            label,
            title,
            startAnchor,
            endAnchor,
            sections,
            boundsRef,
            dividers,
            leadingPadding,
            enabled,
            trailingPadding,
            topPadding,
            bottomPadding,
            composer,
            switch__2.protected__3(colorFlags.or(1)),
            switch__2.protected__3(sizeFlags)
        )
    }
}
