/*
 * Lets the Compose runtime re-run a SettingActivity composable when its scope restarts, passing
 * the same modifier and saved change flags.
 */
package com.me.aichat.ui.settings

import androidx.compose.runtime.Composer
import androidx.compose.runtime.switch__2.updateChangedFlags
import androidx.compose.ui.Modifier

// Restart lambda for the activity's composables; classId selects which one is re-invoked.
class SettingScreenLambda(
    private val activity: SettingActivity,
    private val modifier: Modifier,
    private val changed: Int,
    private val classId: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changedFlags: Int) {
        when (classId) {
            // The saved flags get their low bit set before going through updateChangedFlags; any
            // classId other than 0 goes to SettingsContent.
            0 -> activity.setContent(modifier, composer, updateChangedFlags(changed or 1))
            else -> activity.SettingsContent(modifier, composer, updateChangedFlags(changed or 1))
        }
    }

}
