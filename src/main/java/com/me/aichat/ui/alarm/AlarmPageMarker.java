/*
 * Interface with no members.
 */
package com.me.aichat.ui.alarm;

public interface AlarmPageMarker {}
