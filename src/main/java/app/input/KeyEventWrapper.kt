/*
 * Wraps a KeyEvent so that wrappers compare and hash exactly as their wrapped events do, letting
 * two wrappers of one event match.
 */
package app.input

import android.view.KeyEvent

class KeyEventWrapper(val keyEvent: KeyEvent) {

    override fun equals(other: Any?): Boolean {
        return when (other) {
            is KeyEventWrapper -> keyEvent == other.keyEvent
            else -> false
        }
    }

    override fun hashCode(): Int {
        return keyEvent.hashCode()
    }

    override fun toString(): String {
        return "KeyEvent(nativeKeyEvent=$keyEvent)"
    }
}
