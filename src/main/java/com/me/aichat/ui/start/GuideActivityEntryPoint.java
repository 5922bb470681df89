/*
 * Empty interface with no methods or constants.
 */
package com.me.aichat.ui.start;

public interface GuideActivityEntryPoint {
}
