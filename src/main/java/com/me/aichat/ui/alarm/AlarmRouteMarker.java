/*
 * Marker interface, no members.
 */
package com.me.aichat.ui.alarm;

public interface AlarmRouteMarker {}
