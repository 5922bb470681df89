/*
 * Marker interface with no members.
 */
package com.me.aichat.google.ad.open_ad;

public interface OpenAdMarker {}
