/*
 * Captures the arguments of ViewFinder.SettingRow and repeats that call when invoked with a
 * Composer, ignoring the incoming changed value.
 */
package com.me.aichat.ui.alarm.widget

import androidx.compose.runtime.Composer
import androidx.compose.runtime.switch__2
import androidx.compose.ui.Modifier
import app.input.ViewFinder

class ChangedFlagsLambda(val slot: Modifier, val title: String, val subtitle: String, val minValue: Int, val maxValue: Int, val onClick: Function1<Any?, Unit>, val flags: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Bit 0 of flags is set before conversion, so 4 becomes 5.
        ViewFinder.SettingRow(slot,title,subtitle,minValue,maxValue,onClick,composer,switch__2.protected__3(flags or 0x01))
    }
}
