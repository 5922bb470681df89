/*
 * Defers one call of a string callback with a fixed message. Every mode passes the same message,
 * and only a non-zero mode first reads ModelTextChatActivity.INITIAL_STATE.
 */
package app.chat.ui

import com.me.aichat.ui.chat.ModelTextChatActivity

class StringCallbackAction(
    @JvmField val callback: Function1<String, Any?>,
    @JvmField val message: String,
    @JvmField val mode: Int
) : Function0<Unit> {

    override fun invoke() {
        when (mode) {
            0 -> callback.invoke(message)
            else -> {
                // Touches the activity's static state before invoking the callback.
                val activityState = ModelTextChatActivity.INITIAL_STATE
                callback.invoke(message)
            }
        }
    }
}
