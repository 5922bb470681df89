/*
 * Declares no members, so implementing it adds no methods to the implementing type.
 */
package com.me.aichat.ui.main;

public interface MainEntryPoint {
}
