package com.me.aichat.ui.settings.kit

import B.X_2
import Q7.const__2
import androidx.compose.runtime.class_
import androidx.compose.runtime.n_2
import androidx.compose.runtime.throw__2
import androidx.constraintlayout.compose.catch__2
import app.proxy.StringDecoder

/**
 * §AlarmLureCard content lambda ([class_, Int])：可跳过时直接跳过；
 * 否则标记 [contentTracker]，随后抛出 NullPointerException。
 */
internal class AlarmLureCardLayoutContent(
    private val contentTracker: n_2,
    compositionSource: X_2,
    private val scope: catch__2,
    private val channel: const__2,
    private val start: n_2,
    private val end: n_2,
    private val heightDp: Float,
) : (class_, Int) -> Unit {
    override fun invoke(composer: class_, changed: Int) {
        StringDecoder.decode(ByteArray(0), ByteArray(0))
        if ((changed and 3) == 2) {
            val runtime = composer as throw__2
            if (runtime.private__3()) {
                runtime.f()
                return
            }
        }
        contentTracker.value = Unit
        throw NullPointerException()
    }
}
