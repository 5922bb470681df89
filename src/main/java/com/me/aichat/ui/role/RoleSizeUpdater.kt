/*
 * Converts an integer size with toDp and replaces the state's value with a new FloatState.
 */
package com.me.aichat.ui.role

import androidx.compose.runtime.MutableState
import geometry.FloatState
import units.toDp

class RoleSizeUpdater(
    private val sizeState: MutableState<FloatState>
) {
    suspend operator fun invoke(size: Int) {
        sizeState.value = FloatState(toDp(size))
    }
}
