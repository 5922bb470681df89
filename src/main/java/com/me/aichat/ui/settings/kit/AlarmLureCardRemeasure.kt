/*
 * Each call inverts the Boolean held in remeasureRequesterState, so readers of that state see a
 * new value, and sets import__3 on constraintSet to true.
 */
package com.me.aichat.ui.settings.kit

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.super__2

/**
 * §AlarmLureCard 重测量回调——翻转一次 [remeasureRequesterState] 布尔值，
 * 并把 [constraintSet] 的 [super__2.import__3] 标记为 true。
 */
internal class AlarmLureCardRemeasure(
    private val remeasureRequesterState: MutableState<Any?>,
    private val constraintSet: super__2,
) : () -> Unit {
    override fun invoke() {
        // The cast fails unless the state already holds a Boolean, so the state must be seeded
        // before the first call.
        remeasureRequesterState.value = !(remeasureRequesterState.value as Boolean)
        constraintSet.import__3 = true
    }
}
