/*
 * Empty interface; it adds no methods.
 */
package com.me.aichat.ui.subscription;

public interface SubscriptionEntryPoint {
}
