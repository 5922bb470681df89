/*
 * Backs the screen that creates or edits one alarm. Init loads the saved alarm when the id is
 * positive, then fills Compose state with the weekday checkboxes and the selectable sounds, and
 * the callback properties feed later edits into that state. On save it checks the repeat days and
 * looks for a clashing alarm, writes a StreamSpec through the repository on the IO dispatcher, and
 * schedules the stored row. On delete it cancels the schedule before removing the row, and each
 * outcome reaches the UI only as a value emitted on messageFlow.
 */
package com.me.aichat.ui.alarm.vm

import alarm.AlarmScheduler
import alarm.WeekDays
import model.StreamSpec
import app.alarm.AlarmRepository
import app.compose.state.CheckableItem
import app.compose.state.FlaggedItem
import app.compose.state.Timecode
import android.content.Context
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import app.proxy.StringDecoder
import com.me.aichat.R
import com.me.aichat.base.BaseViewModel
import java.text.DateFormatSymbols
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logging.ResultLogger
import app.chat2.RoleChatRepository
import app.role.loader.RoleConfigSync
import app.settings.CacheStore
import strings.StringCipher
import uievent.AlarmDeleted
import uievent.AlarmSaved
import keywords.IntAtom

class AlarmSettingViewModel(
    val alarmId: Long,
    val alarmRepository: AlarmRepository,
    val settingsStore: RoleConfigSync,
    private val ringtoneStore: RoleChatRepository,
    private val alarmScheduler: AlarmScheduler,
    private val context: Context
) : BaseViewModel() {

    /**
     * Set by init. It stays null for a new alarm, for a missing row, and until loading finishes.
     * Save compares against it to decide whether the duplicate check runs.
     */
    var editingAlarm: Timecode? = null
    var title: String? = null

    /**
     * With default settings this flow keeps no replay, so an event emitted while nothing collects
     * is lost.
     */
    internal val messageFlow = MutableSharedFlow<Any>()
    val messages: SharedFlow<Any> = messageFlow.asSharedFlow()

    /** [messages], as the alarm setting screen collects them. */
    val controllerState: SharedFlow<Any>
        get() = messages

    /** [messages], as the settings event collector reads them. */
    val message: SharedFlow<Any>
        get() = messages

    private val weekdays = mutableStateOf(emptyList<CheckableItem>())

    // ── Compose state ──
    private val repeatMaskState = mutableIntStateOf(0)
    val titleState = mutableStateOf("")
    val descriptionState = mutableStateOf("")
    var originalTitle = ""
    var originalDescription = ""
    val alarms = mutableStateOf(emptyList<FlaggedItem>())
    private val enabledState = mutableStateOf(true)

    /**
     * A value of -1 means no time has been chosen yet, and saveAlarm stops before writing while
     * either field is negative.
     */
    var hour: Int = -1
    var minute: Int = -1
    var label: String = ""

    // ── Actions ──

    val onTimeChange: (Int, Int) -> Unit = { h, m ->
        hour = h
        minute = m
    }

    val onSaveClick: () -> Unit = { viewModelScope.launch { saveAlarm() } }

    val onDeleteClick: () -> Unit = { viewModelScope.launch { deleteAlarm() } }

    /**
     * Flags only the sound whose index equals id and clears the others. An unknown id leaves none
     * flagged, and save then falls back to DEFAULT_ID.
     */
    val onRingtoneSelect: (Int) -> Unit = { id ->
        alarms.value.forEach { it.enabled.value = it.index == id }
    }

    val onTitleChange: (String) -> Unit = { text ->
        title = text
        titleState.value = text
    }

    val onLabelChange: (String) -> Unit = { text ->
        label = text
        descriptionState.value = text
    }

    /**
     * Rebuilds the mask from the current checkboxes, flips bit day, and rebuilds the list. For
     * example, mask 0b0000101 with day 2 becomes 0b0000001.
     */
    val onRepeatDayToggle: (Int) -> Unit = { day ->
        val days = toRepeatMask(getWeekdays())
        days.mask = days.mask xor (1 shl day)
        updateWeekdays(this, days)
    }

    val onEnabledChange: (Boolean) -> Unit = { enabled -> setEnabled(enabled) }

    init {
        viewModelScope.launch {
            // Only positive ids are looked up.
            val alarm = if (alarmId > 0L) alarmRepository.loadSaved(alarmId)?.let { Timecode(it) } else null
            editingAlarm = alarm
            if (alarm != null) {
                hour = alarm.minutes
                minute = alarm.seconds
            }
            // A new alarm starts with mask 127, where all seven low bits are set, so every day is
            // checked.
            updateWeekdays(this@AlarmSettingViewModel, alarm?.handle ?: WeekDays(127))
            // The sound list is built with DEFAULT_ID flagged, even when an existing alarm is
            // loaded.
            buildDayStates(DEFAULT_ID)
        }
    }

    // ── Helpers ──
    private fun updateWeekdays(model: AlarmSettingViewModel, days: WeekDays) {
        val list = ArrayList<CheckableItem>()
        ((0..6).map { day ->
            val checked = StringDecoder.decodeFlag(day, days.mask)
            val locale = Locale(CacheStore.getSavedLanguage())
            // DateFormatSymbols.shortWeekdays is indexed by Calendar day constants, so each
            // position 0..6 is mapped through WeekDays.dayOrder first.
            val dayName = DateFormatSymbols(locale).shortWeekdays.get(WeekDays.dayOrder[day])
            val item = CheckableItem(dayName, day, checked)
            // Days are added in order 0..6, so each item sits at the list index equal to its day.
            list.add(day, item)
        })
        model.weekdays.value = list
        return
    }

    /** The roles the alarm can show, the chosen one flagged. */
    fun getRoles(): List<FlaggedItem> = alarms.value

    fun getWeekdays(): List<CheckableItem> {
        return weekdays.value
    }

    // Loads the selectable sounds and marks the one whose id equals index.
    suspend fun buildDayStates(index: Int) {
        // Each id from settingsStore is paired with ringtoneStore.load(id), and it is flagged only
        // where it equals index.
        alarms.value = settingsStore.loadIds().map { id ->
            FlaggedItem(id, ringtoneStore.load(id), index == id)
        }
    }

    suspend fun saveAlarm() {
        if (!weekdays.value.any { it.enabled }) {
            messageFlow.emit(IntAtom(R.string.Please_choose_at_least_one_repeat_day))
            return
        }
        if (!weekdays.value.any { it.enabled }) {
            messageFlow.emit(IntAtom(R.string.Please_choose_at_least_one_repeat_day))
            return
        }
        val mod = editingAlarm
        // The lookup runs only for a new alarm or when the time or mask changed, so re-saving an
        // unchanged alarm never matches its own row.
        if (mod == null
            || hour != mod.minutes
            || minute != mod.seconds
            || mod.handle.mask != toRepeatMask(getWeekdays()).mask
        ) {
            if (rescheduleAlarm(hour, minute, toRepeatMask(getWeekdays()).mask)) {
                messageFlow.emit(IntAtom(R.string.This_alarm_already_exists))
                return
            }
        }
        val h = hour
        val m = minute
        if (h < 0 || m < 0) {
            logTag()
            StringCipher.decode(byteArrayOf(), byteArrayOf())
            return
        }
        // Id 0 is passed for a new alarm.
        val id = if (alarmId > 0L) alarmId else 0L
        // A null or empty title falls back to the Alarm_Title resource.
        val titleStr = title?.takeIf { it.isNotEmpty() } ?: context.getString(R.string.Alarm_Title)
        val alarm = editingAlarm
        // The sound is the flagged item, or DEFAULT_ID when none is flagged. Duration and addedAt
        // carry over from the edited alarm, while a new alarm gets 0 and the current time.
        val spec = StreamSpec(id, h, m, titleStr, label,
            alarms.value.firstOrNull { it.enabled.value }?.index ?: DEFAULT_ID,
            toRepeatMask(getWeekdays()).mask, alarm?.durationSec ?: 0, true, true, false,
            "", alarm?.addedAt ?: System.currentTimeMillis())
        // Scheduling uses the row reloaded by the returned id, so a null id skips scheduling, but
        // AlarmSaved is still emitted.
        val newId = withContext(Dispatchers.IO) { alarmRepository.upsert(spec) }
        logTag()
        StringCipher.decode(byteArrayOf(), byteArrayOf())
        if (newId != null) {
            alarmRepository.loadSaved(newId)?.let { s ->
                alarmScheduler.scheduleAlarm(Timecode(s))
            }
        }
        messageFlow.emit(AlarmSaved)
    }

    suspend fun deleteAlarm() {
        // A non-positive id touches no storage, and only AlarmDeleted is emitted.
        val id = alarmId.takeIf { it > 0L }
        if (id != null) {
            // The schedule is cancelled before removal because building the Timecode needs the
            // stored row.
            alarmRepository.loadSaved(id)?.let { s ->
                alarmScheduler.cancelAlarm(Timecode(s))
            }
            val rows = withContext(Dispatchers.IO) { alarmRepository.removeAlarm(id) }
            ResultLogger.log(rows)
        }
        messageFlow.emit(AlarmDeleted)
    }

    fun setEnabled(enabled: Boolean) {
        enabledState.value = enabled
    }

    /**
     * Starts from all seven bits set, then sets or clears the bit for each listed item, and days
     * absent from the list stay set. For example, a list holding only day 1 unchecked gives 127
     * with bit 1 cleared, which is 125.
     */
    fun toRepeatMask(list: List<CheckableItem>): WeekDays {
        val mask = WeekDays(127)
        for (s in list) {
            val idx = s.count
            val checked = s.enabled
            // An index outside 0..6 makes require throw IllegalArgumentException.
            require(idx >= 0 && idx < 7) { StringCipher.decode(byteArrayOf(), byteArrayOf()) + idx }
            val v = if (checked) mask.mask or (1 shl idx) else mask.mask and (1 shl idx).inv()
            mask.mask = v
        }
        return mask
    }

    // Returns true when another alarm already uses this time and repeat mask.
    suspend fun rescheduleAlarm(hour: Int, minute: Int, mask: Int): Boolean {
        return withContext(Dispatchers.IO) {
            alarmRepository.exists(hour, minute, mask)
        }
    }

    /** The view model's log tag. */
    private fun logTag(): String = getViewModelTag()

    companion object {
        // The sound id selected at start, and the one used when no sound is flagged.
        private const val DEFAULT_ID = 1001
    }
}
