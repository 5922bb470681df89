/*
 * Declares no members, so it serves only as a type to implement or cast to.
 */
package com.me.aichat.ui.launcher;

public interface LauncherCallbacks {
}
