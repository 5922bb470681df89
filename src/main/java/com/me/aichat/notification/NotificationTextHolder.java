package com.me.aichat.notification;

public abstract class NotificationTextHolder {
    /**
     * Shared for the whole class. readValue expects the value to be a String.
     */
    public static final kotlin.Lazy lazyValue = kotlin.LazyKt.lazy(new coil3.compose.static__2(6));

    /** The shared text (computed on first use). */
    public static String current() {
        return (String) lazyValue.getValue();
    }

    // Forces the lazy value to be computed.
    public static void readValue() {
        String value = (String) lazyValue.getValue();
    }
}
