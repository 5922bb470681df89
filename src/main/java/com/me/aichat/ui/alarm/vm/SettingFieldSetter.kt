/*
 * Acts as a one-argument callback tied to a single AlarmSettingViewModel field by index: 0 sets
 * title, 1 sets label, and any other index selects within alarms.
 */
package com.me.aichat.ui.alarm.vm

internal class SettingFieldSetter(private val viewModel: AlarmSettingViewModel,
                                  private val fieldIndex: Int) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (fieldIndex) {
            // The casts throw ClassCastException if p1 has the wrong type.
            0 -> (p1 as String).let { viewModel.title = it }
            1 -> (p1 as String).let { viewModel.label = it }
            else -> {
                val selectedPosition = p1 as Int
                // Each item's state becomes true only when its index equals selectedPosition; all
                // other items are set to false.
                viewModel.alarms.value
                    .forEach { it.state.value = it.index == selectedPosition }
            }
        }
    }

}
