/*
 * Starts one of three AlarmShowViewModel coroutines in the view model's viewModelScope, picked by
 * variant, and writes a log entry after each launch. Variant 0 runs AlarmShowStateCoroutine,
 * variant 1 runs AlarmScheduleCoroutine, and any other value runs AlarmShowEmitCoroutine. Because
 * viewModelScope belongs to the view model, the launched work is cancelled when that view model is
 * cleared, not when the caller goes away.
 */
package com.me.aichat.ui.alarm.kit

import app.coroutines.CoroutineLauncher
import app.proxy.StringDecoder
import androidx.lifecycle.viewModelScope
import com.me.aichat.ui.alarm.vm.AlarmScheduleCoroutine
import com.me.aichat.ui.alarm.vm.AlarmShowEmitCoroutine
import com.me.aichat.ui.alarm.vm.AlarmShowStateCoroutine
import com.me.aichat.ui.alarm.vm.AlarmShowViewModel
import logging.Logger2

// Describes the Alarm show action.
class AlarmShowAction(
    val viewModel: AlarmShowViewModel,
    val variant: Int
) : () -> Unit {
    override fun invoke() {
        when (variant) {
            0 -> {
                // Variants 0 and 1 first call getViewModelTag and decode a string before
                // launching. The else branch skips both steps.
                viewModel.getViewModelTag()
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                // 3 marks the context and start arguments as defaults
                CoroutineLauncher.launch(
                    viewModel.viewModelScope,
                    null,
                    null,
                    { viewModel.AlarmShowStateCoroutine() },
                    3
                )
                Logger2.log(
                    byteArrayOf(),
                    byteArrayOf(),
                    Logger2,
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
            }

            1 -> {
                viewModel.getViewModelTag()
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                // The arguments match variant 0's launch, so only the coroutine body differs
                // between the two branches.
                CoroutineLauncher.launch(
                    viewModel.viewModelScope,
                    null,
                    null,
                    { viewModel.AlarmScheduleCoroutine() },
                    3
                )
                Logger2.log(
                    byteArrayOf(),
                    byteArrayOf(),
                    Logger2,
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
            }

            else -> {
                // Any variant other than 0 or 1 reaches this branch, so an unexpected value still
                // launches the emit coroutine.
                CoroutineLauncher.launch(
                    viewModel.viewModelScope,
                    null,
                    null,
                    { viewModel.AlarmShowEmitCoroutine() },
                    3
                )
                Logger2.log(
                    byteArrayOf(),
                    byteArrayOf(),
                    Logger2,
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
            }
        }
    }
}
