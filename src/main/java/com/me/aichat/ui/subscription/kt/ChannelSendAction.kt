/*
 * Zero-argument action that computes a value from scope, then either seeds both start and end with
 * it or hands it to channel.
 */
package com.me.aichat.ui.subscription.kt

import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Lambda

class ChannelSendAction(
    private val scope: androidx.constraintlayout.compose.catch__2,
    private val start: MutableState<Any?>,
    private val end: MutableState<Any?>,
    private val channel: Q7.const__2<Any?>
    )
    : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        val newSet = androidx.constraintlayout.compose.throws__2(scope.if__4.private__4())
        // Seeding happens while either bound is null; once both are set, each later value goes to
        // channel.this__3 instead.
        if (start.value == null || end.value == null) {
            start.value = newSet
            end.value = start.value
        } else {
            channel.this__3(newSet)
        }
    }
}
