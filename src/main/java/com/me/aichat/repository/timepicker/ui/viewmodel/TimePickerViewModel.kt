/*
 * Builds TimePickerConfig values that place the hour and minute label lists at a given time.
 * Creating the view model reads the device clock, snaps the minute with MinuteGap.FIVE, carries a
 * minute that snaps to zero into the next hour, and wraps the 12-hour config in MutableLiveData.
 * buildPickerState does the same for a supplied TimeOfDay in either format after checking its
 * ranges. Hour indices add a fixed offset to the hour, and minute indices add the
 * getDurationForGap count to the snapped position.
 */
package com.me.aichat.repository.timepicker.ui.viewmodel

import androidx.concurrent.futures.final__2
import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData
import com.me.aichat.repository.timepicker.enums.MinuteGap
import app.timepicker.state.TimePickerConfig
import com.me.aichat.repository.timepicker.data.buildPlaceholderList
import com.me.aichat.repository.timepicker.data.generateMinuteLabels
import com.me.aichat.repository.timepicker.data.getDurationForGap
import com.me.aichat.repository.timepicker.data.snapToGap
import app.proxy.StringDecoder
import com.me.aichat.repository.timepicker.data.model.TimeOfDay
import java.util.Calendar

class TimePickerViewModel : ViewModel() {

	var tryCount: Int = 0

	internal val mutableState = run {
		val snapToGap = MinuteGap.FIVE

		val hourLabels = buildPlaceholderList(false)

		// The hour index is offset into the hour label list
		val hourOffset = Calendar.getInstance().get(Calendar.HOUR_OF_DAY) + 1199

		// Overflow is 1 when a nonzero minute snaps to 0, which moves the selection into the next
		// hour.
		val overflow = if (Calendar.getInstance().get(Calendar.MINUTE).snapToGap(snapToGap) == 0 &&
			Calendar.getInstance().get(Calendar.MINUTE) != 0
		) 1 else 0

		val totalNumHour = overflow + hourOffset

		val minuteLabels = generateMinuteLabels(snapToGap)

		val totalRepeats = getDurationForGap(snapToGap)

		// For example, with a gap of 5, a minute that snaps to 20 gives an index of 4 plus
		// totalRepeats.
		val minuteIndex =
			Calendar.getInstance().get(Calendar.MINUTE).snapToGap(snapToGap) / snapToGap.gap + totalRepeats

		val dayStateList = listOf<String>()

		// toInt throws NumberFormatException if the label at this index is not numeric.
		val labelHour = hourLabels[totalNumHour].toInt()

		// AM_PM is 0 before noon and 1 after, so label 3 read in the afternoon gives 15.
		val hourOfDay = Calendar.getInstance().get(Calendar.AM_PM) * 12 + labelHour % 12

		val dayStateIndex: Int = if (12 <= hourOfDay && hourOfDay < 24) {
			1
		} else {
			0
		}

		MutableLiveData(
			TimePickerConfig(
				false,
				snapToGap,
				hourLabels,
				totalNumHour,
				minuteLabels,
				minuteIndex,
				dayStateList,
				dayStateIndex,
			)
		)
	}

	internal val state = mutableState

	companion object {
		/**
		 * require throws IllegalArgumentException when the hour or minute is out of range, and its
		 * message lambda runs only in that case.
		 */
		internal fun buildPickerState(
			timeOfDay: TimeOfDay,
			snapToGap: MinuteGap,
			is24Hour: Boolean
		): TimePickerConfig {
			require(timeOfDay.hour in 0..23) {
				final__2.while__3(
					byteArrayOf(),
					byteArrayOf(),
					StringBuilder().append(StringDecoder.decode(byteArrayOf(), byteArrayOf())).append(timeOfDay.hour)
				)
			}
			require(timeOfDay.minute in 0..59) {
				final__2.while__3(
					byteArrayOf(),
					byteArrayOf(),
					StringBuilder().append(StringDecoder.decode(byteArrayOf(), byteArrayOf())).append(timeOfDay.minute)
				)
			}

			val snappedMinute = timeOfDay.minute.snapToGap(snapToGap)
			val overflow = if (snappedMinute == 0 && timeOfDay.minute != 0) 1 else 0

			val iniHourIndex = timeOfDay.hour + overflow

			val hourLabels = buildPlaceholderList(is24Hour)

			val totalNumHour = if (is24Hour) {
				iniHourIndex + 2400
			} else {
				iniHourIndex + 1199
			}

			val minuteLabels = generateMinuteLabels(snapToGap)

			val totalRepeats = getDurationForGap(snapToGap)

			val minuteIndex = snappedMinute / snapToGap.gap + totalRepeats

			val dayStateList = listOf<String>()

			// iniHourIndex reaches 24 when 23:xx carries into the next hour, which is outside
			// 12..23 and so gives 0.
			val dayStateIndex: Int = if (12 <= iniHourIndex && iniHourIndex < 24) {
				1
			} else {
				0
			}


			return TimePickerConfig(
				is24Hour,
				snapToGap,
				hourLabels,
				totalNumHour,
				minuteLabels,
				minuteIndex,
				dayStateList,
				dayStateIndex,
			)
		}
	}

}
