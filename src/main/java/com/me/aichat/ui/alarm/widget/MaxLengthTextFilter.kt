package com.me.aichat.ui.alarm.widget

import androidx.compose.runtime.MutableState

/**
 * 文本变化处理器
 * @property maxLength 文本的最大长度。
 * @property onValid 当文本有效时（即未超过最大长度时）的回调。
 * @property state 状态。
 */
class MaxLengthTextFilter(
    val maxLength: Int,
    val onValid: (String) -> Unit,
    val state: MutableState<String>) : Function1<String, Unit> {
    /**
     * @param it 新的文本值。
     */
    override fun invoke(it: String) {
        // 如果新文本的长度不超过最大长度，则更新state的value，并执行onValid回调。
        if (it.length <= maxLength) {
            state.value = it
            onValid(it)
        }
    }
}
