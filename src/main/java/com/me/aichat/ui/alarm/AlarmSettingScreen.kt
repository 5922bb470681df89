/*
 * Draws the alarm setting form from AlarmSettingViewModel and sends every edit back to it: the
 * time picker, the repeat-day row, the title and remark fields, the role choice, and the save and
 * delete buttons. Nothing is drawn until the view model has repeat days, so the time picker's
 * state is first created from the loaded hour and minute. The title and remark keep their own text
 * state, while the days and roles are read from the view model on each composition.
 */
package com.me.aichat.ui.alarm

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.material3.TimePicker
import androidx.compose.material3.rememberTimePickerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.me.aichat.R
import com.me.aichat.ui.alarm.vm.AlarmSettingViewModel

/**
 * The alarm setting: the time, the repeat days, the title and the remark, the role whose alarm it
 * is, and save (and delete, for a saved alarm); each change goes to the view model.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AlarmSettingScreen(modifier: Modifier, viewModel: AlarmSettingViewModel) {
    // The repeat days are set once the alarm (and its time) is loaded: show the setting from then on.
    val days = viewModel.getWeekdays()
    if (days.isEmpty()) return
    val editing = viewModel.editingAlarm
    // The initial hour and minute are used only when this state is first remembered. A negative
    // value, for example -1, starts the picker at 0.
    val time = rememberTimePickerState(
        initialHour = viewModel.hour.coerceAtLeast(0),
        initialMinute = viewModel.minute.coerceAtLeast(0),
        is24Hour = true
    )
    // Keyed on both fields, this runs once at the start and again after each change of hour or
    // minute, pushing the picker's time into the view model.
    LaunchedEffect(time.hour, time.minute) { viewModel.onTimeChange(time.hour, time.minute) }
    // Keyed on the edited alarm, so a different alarm object resets the text, and a null alarm
    // starts empty.
    val title = remember(editing) { mutableStateOf(editing?.title ?: "") }
    val remark = remember(editing) { mutableStateOf(editing?.artist ?: "") }

    Column(modifier.padding(16.dp).verticalScroll(rememberScrollState()), Arrangement.spacedBy(12.dp)) {
        Text(stringResource(if (editing == null) R.string.Create_Alarm else R.string.Alarm_Title), fontSize = 18.sp)
        TimePicker(time)
        Text(stringResource(R.string.Repeat))
        Row(Modifier.fillMaxWidth(), Arrangement.SpaceEvenly) {
            // Each day toggles by its count, and its colour shows whether that day is enabled.
            days.forEach { day ->
                Text(
                    day.tag,
                    Modifier.clickable { viewModel.onRepeatDayToggle(day.count) }.padding(6.dp),
                    color = if (day.enabled) Color(0xFF9A4DFF) else Color(0xFF9B85F3)
                )
            }
        }
        OutlinedTextField(title.value, { title.value = it; viewModel.onTitleChange(it) },
            Modifier.fillMaxWidth(), placeholder = { Text(stringResource(R.string.Enter_alarm_name)) })
        OutlinedTextField(remark.value, { remark.value = it; viewModel.onLabelChange(it) }, Modifier.fillMaxWidth())
        // The row and its radio button both select the role by index. The radio button reads
        // role.enabled's state, so a change of selection redraws it.
        viewModel.getRoles().forEach { role ->
            Row(Modifier.fillMaxWidth().clickable { viewModel.onRingtoneSelect(role.index) }, verticalAlignment = Alignment.CenterVertically) {
                RadioButton(role.enabled.value, { viewModel.onRingtoneSelect(role.index) })
                Text(role.name)
            }
        }
        Button(viewModel.onSaveClick, Modifier.fillMaxWidth()) { Text(stringResource(R.string.Save)) }
        // Delete is offered only for an alarm that already exists.
        if (editing != null) {
            Button(viewModel.onDeleteClick, Modifier.fillMaxWidth()) { Text(stringResource(R.string.delete)) }
        }
    }
}

/** [AlarmSettingScreen] for the compiler-generated restart lambdas (ScreenDispatchLambda), run with their Composer. */
@JvmName("AlarmSettingScreenRestart")
fun AlarmSettingScreen(modifier: Modifier, viewModel: AlarmSettingViewModel, composer: Composer, changed: Int) {
    // The cast lets plain code call the composable lambda with a Composer and the change flags,
    // which are its parameters when it is invoked from outside a composable.
    val content: @Composable () -> Unit = { AlarmSettingScreen(modifier, viewModel) }
    @Suppress("UNCHECKED_CAST")
    (content as (Composer, Int) -> Unit).invoke(composer, changed)
}
