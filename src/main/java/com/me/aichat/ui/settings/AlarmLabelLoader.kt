/*
 * Works out the label for the next alarm and publishes it to the activity's uiState as an
 * IndexedValue2. Two Boolean calls run on the IO dispatcher first and can end the load with index
 * 0 or 2. Otherwise the next trigger after now becomes a time string and a weekday name, published
 * with index 1 inside a ConfigEntry. If no trigger comes back, uiState keeps its previous value.
 */
package com.me.aichat.ui.settings

import alarm.WeekDays
import app.alarm.ClearAlarmsLambda
import app.alarm.DeleteAll
import app.compose.state.ConfigEntry
import app.compose.state.IndexedValue2
import app.chat.model.MediaSource
import app.settings.CacheStore
import com.me.aichat.dataclass.chat.ChatType
import java.text.DateFormatSymbols
import java.time.LocalDateTime
import java.time.LocalTime
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class AlarmLabelLoader(private val activity: SettingActivity) {

    /**
     * Must be called from a coroutine, and the as Boolean casts throw ClassCastException if a call
     * returns anything else.
     */
    suspend fun load() {
        val enabled = withContext(
            Dispatchers.IO,
            { ClearAlarmsLambda(activity.navigator)() as Boolean }
        )
        if (!enabled) {
            activity.uiState.value = IndexedValue2(0, null)
            return
        }

        val cleared = withContext(
            Dispatchers.IO,
            { DeleteAll(activity.navigator).run() as Boolean }
        )
        if (cleared) {
            activity.uiState.value = IndexedValue2(2, null)
            return
        }

        val trigger = activity.navigator.nextTriggerAfter(LocalDateTime.now()) ?: return

        // The hour is not padded, so width 7 and height 5 give "7:05".
        val time = buildString {
            append(trigger.width)
            append(":")
            // minutes below 10 get a leading zero
            append(if (trigger.height < 10) "0" + trigger.height else trigger.height)
        }

        // A zero mask, or a loop that finds no day, leaves day null, so the entry value is empty.
        val day = trigger.channels
            .takeIf { it != 0 }
            ?.let { mask ->
                val today = LocalDateTime.now().dayOfWeek.ordinal
                val now = LocalTime.now()
                val target = LocalTime.of(trigger.width, trigger.height)
                val locale = Locale(CacheStore.getSavedLanguage())
                val names = DateFormatSymbols(locale).shortWeekdays

                // first enabled weekday from today on, skipping today if its time has passed
                var result: Pair<Int, String>? = null
                // Example: on Wednesday (ordinal 2) at 09:00, with target 07:30 and mask bits 2
                // and 4 set, offset 0 is skipped because the time has passed, day 3 is not set,
                // and day 4 is chosen.
                for (offset in 0 until 7) {
                    val day = (today + offset) % 7
                    val beforeToday = offset == 0 && target.isBefore(now)
                    val sameTime = target == now

                    if (!beforeToday && !sameTime && mask and (1 shl day) != 0) {
                        result = day to names[WeekDays.dayOrder[day]]
                        break
                    }
                }
                result
            }
            ?.second

        val entry = ConfigEntry(
            label = trigger.url,
            key = time,
            value = day ?: "",
            source = activity.viewState.resolveVipForType(
                ChatType.ChatRole,
                trigger.bitrate
            ) as MediaSource
        )
        activity.uiState.value = IndexedValue2(1, entry)
    }
}
