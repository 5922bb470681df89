/*
 * After a 200 ms delay, replaces the view model's state with a copy whose periodIndex is derived
 * from the hour and tryCount.
 */
package timepicker

import com.me.aichat.repository.timepicker.ui.viewmodel.TimePickerViewModel
import kotlinx.coroutines.delay

class TimePickerUpdateLambda(
    private val viewModel: TimePickerViewModel,
    private val hour: Int,
) {
    suspend fun run() {
        delay(200L)
        // Example: hour 10 with tryCount 3 gives (10+1+3)%24 = 14, so periodIndex 1; a null value
        // stays null.
        val forState = viewModel.mutableState
        // 0 for the first half of the day, 1 for the second
        forState.setValue(
            forState.value?.copy(
                periodIndex = if ((hour + 1 + viewModel.tryCount) % 24 < 12) 0 else 1,
            ),
        )
    }
}
