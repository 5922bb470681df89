/*
 * Returns Unit when mode is 0, otherwise whether the summary's flags equal 6 or 1.
 */
package app.chat.ui

import app.chat.model.MessageSummary

class StateCheck(
    val state: MessageSummary,
    val mode: Int
) : Function0<Any> {
    override fun invoke(): Any {
        return if (mode == 0) {
            Unit
        } else {
            val number = state.flags
            number == 6 || number == 1
        }
    }
}
