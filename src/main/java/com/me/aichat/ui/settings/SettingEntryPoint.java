/*
 * Empty interface that declares no methods.
 */
package com.me.aichat.ui.settings;

public interface SettingEntryPoint {
}
