/*
 * Holds every argument for AlarmTimeCard and repeats that call whenever it is invoked with a
 * Composer, so the card can be composed again from the stored values alone. The incoming changed
 * value is ignored, and both flag words pass through switch__2.protected__3.
 */
package com.me.aichat.ui.alarm.widget

import androidx.compose.runtime.Composer
import androidx.compose.runtime.switch__2
import app.chat.model.MediaSource
import app.chat.ui.ActionRunner
import androidx.compose.ui.Modifier
import compose.ComposableLambda

class AlarmEditorContent(val timeMillis: Long, val hour: Int, val minute: Int, val alarmState: MediaSource, val label: String, val note: String, val enabled: Boolean, val repeatMask: Int, val colors: ActionRunner, val onLabelChange: ComposableLambda, val onTimeChange: ComposableLambda, val modifier: Modifier, val flags: Int, val changedFlags: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Bit 0 of flags is set before conversion, so flags 0 becomes 1 and flags 6 becomes 7,
        // while changedFlags is converted as given.
        AlarmTimeCard(timeMillis,hour,minute,alarmState,label,note,enabled,repeatMask,colors,onLabelChange,onTimeChange,modifier,composer,switch__2.protected__3(flags or 0x01),switch__2.protected__3(changedFlags))
    }
}
