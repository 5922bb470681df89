/*
 * Marker interface that the fragment's component is cast to before field injection.
 */
package com.me.aichat.ui.history;

public interface HistoryEntryPoint {
}
