package timepicker

import com.me.aichat.repository.timepicker.ui.viewmodel.TimePickerViewModel
import kotlinx.coroutines.delay

class TimePickerUpdateLambda(
    private val viewModel: TimePickerViewModel,
    private val hour: Int,
) {
    suspend fun run() {
        delay(200L)
        val forState = viewModel.forState
        // 0 for the first half of the day, 1 for the second
        forState.break__3(
            forState.try__3()?.copy(
                hour = if ((hour + 1 + viewModel.tryCount) % 24 < 12) 0 else 1,
            ),
        )
    }
}
