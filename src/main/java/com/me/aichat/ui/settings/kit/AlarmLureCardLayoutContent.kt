/*
 * A content lambda that honours Compose skipping: when the change bits equal 2 and the composer is
 * skipping, it jumps to the group end and returns. Otherwise it stores Unit in contentTracker and
 * then throws NullPointerException, so a call that is not skipped never returns normally.
 */
package com.me.aichat.ui.settings.kit

import B.X_2
import Q7.const__2
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Composer
import androidx.constraintlayout.compose.catch__2
import app.proxy.StringDecoder

/**
 * §AlarmLureCard content lambda ([Composer, Int])：可跳过时直接跳过；
 * 否则标记 [contentTracker]，随后抛出 NullPointerException。
 */
internal class AlarmLureCardLayoutContent(
    private val contentTracker: MutableState<Any?>,
    compositionSource: X_2,
    private val scope: catch__2,
    private val channel: const__2,
    private val start: MutableState<Any?>,
    private val end: MutableState<Any?>,
    private val heightDp: Float,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        StringDecoder.decode(ByteArray(0), ByteArray(0))
        if ((changed and 3) == 2) {
            val runtime = composer as Composer
            if (runtime.skipping) {
                runtime.skipToGroupEnd()
                return
            }
        }
        // The tracker write happens before the throw, so it stays in effect even though the call
        // ends with an exception.
        contentTracker.value = Unit
        throw NullPointerException()
    }
}
