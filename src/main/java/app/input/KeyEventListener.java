/*
 * Extends KeyListener with two KeyEvent callbacks, each returning a boolean.
 */
package app.input;

import app.ui.node.KeyListener;

import android.view.KeyEvent;

public interface KeyEventListener extends KeyListener {
    boolean onKeyEvent(KeyEvent event);

    boolean onKeyShortcut(KeyEvent event);
}
