/*
 * Forwards Android key events to optional handler lambdas, each call wrapping the event in a new
 * KeyEventWrapper.
 */
package app.input

import android.view.KeyEvent
import app.core.KeyEventNode

class KeyEventHandler() : KeyEventNode(), KeyEventListener {
    var preKeyHandler: ((KeyEventWrapper) -> Boolean)? = null
    var keyHandler: ((KeyEventWrapper) -> Boolean)? = null

    /**
     * Both overrides return false when their handler is null, so the event is reported as not
     * consumed.
     */
    override fun onKeyEvent(event: KeyEvent): Boolean {
        return preKeyHandler?.invoke(KeyEventWrapper(event)) ?: false
    }

    override fun onKeyShortcut(event: KeyEvent): Boolean {
        return keyHandler?.invoke(KeyEventWrapper(event)) ?: false
    }

}
