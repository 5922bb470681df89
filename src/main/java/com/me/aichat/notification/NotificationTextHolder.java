package com.me.aichat.notification;

public abstract class NotificationTextHolder {
    /**
     * Shared for the whole class. readValue expects the value to be a String.
     */
    public static final s7.case_ lazyValue = s7.goto__2.for__3(new coil3.compose.static__2(6));

    // Forces the lazy value to be computed.
    public static void readValue() {
        String value = (String) lazyValue.getValue();
    }
}
