/*
 * An empty interface that declares no methods, fields or constants.
 */
package com.me.aichat.ui.detail;

public interface DetailEntryPoint {
}
