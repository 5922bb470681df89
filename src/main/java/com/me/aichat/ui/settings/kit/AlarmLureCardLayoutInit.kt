/*
 * Each call builds a fresh throws__2 from scope.if__4.private__4(). While either state is null,
 * both are set to it; once both are non-null, later values go to channel instead.
 */
package com.me.aichat.ui.settings.kit

import Q7.const__2
import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.catch__2
import androidx.constraintlayout.compose.throws__2

/**
 * 若 start 与 end 都已有值，则把新建的 [throws__2] 发送给 [channel]；
 * 否则先写入 start，再让 end 取 start 的值。
 */
internal class AlarmLureCardLayoutInit(
    private val scope: catch__2,
    private val start: MutableState<Any?>,
    private val end: MutableState<Any?>,
    private val channel: const__2,
) : () -> Unit {
    override fun invoke() {
        val mainRef = throws__2(scope.if__4.private__4())
        if (start.value == null || end.value == null) {
            start.value = mainRef
            // end is read back from start, so after this branch end equals start.
            end.value = start.value
        } else {
            channel.this__3(mainRef)
        }
    }
}
