/*
 * Entry point type used to reach the receiver's dependencies.
 */
package com.me.aichat.notification;

public interface NotificationEntryPoint {}
