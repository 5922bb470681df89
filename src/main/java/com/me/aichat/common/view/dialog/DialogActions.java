/*
 * Marker interface with no members, so implementing it requires no methods.
 */
package com.me.aichat.common.view.dialog;

public interface DialogActions {
}
