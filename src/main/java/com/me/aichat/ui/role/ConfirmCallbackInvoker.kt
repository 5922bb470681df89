/*
 * Binds fixed flag and count values to a callback for argument-free calls.
 */
package com.me.aichat.ui.role

class ConfirmCallbackInvoker(
    private val callback: (Boolean, Int) -> Unit,
    private val flag: Boolean,
    private val count: Int
) : () -> Unit {
    override fun invoke() {
        callback(flag, count)
    }
}
