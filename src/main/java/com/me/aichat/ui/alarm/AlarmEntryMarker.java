/*
 * Empty marker interface.
 */
package com.me.aichat.ui.alarm;

public interface AlarmEntryMarker {}
