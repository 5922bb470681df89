/*
 * Injects its NotificationReceiver subclass on the first onReceive. It looks up the component for
 * the context, casts it to AppComponentImpl, and stores the value from its analyticsTracker
 * provider into the receiver's helper field.
 */
package com.me.aichat.notification;

import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;

import android.content.Context;
import android.content.Intent;

import com.me.aichat.base.BaseReceiver;

import app.startup.AppComponentImpl;

public abstract class Hilt_NotificationReceiver extends BaseReceiver {
    public volatile boolean injected = false;
    public final Object lock = new Object();

    @Override
    public void onReceive(Context context, Intent intent) {
        // Double-checked on a volatile flag, so concurrent deliveries inject only once and later
        // calls skip the lock.
        if (!this.injected) {
            synchronized (this.lock) {
                if (!this.injected) {
                    NotificationEntryPoint entryPoint = (NotificationEntryPoint) BroadcastReceiverComponentManager.generatedComponent(context);
                    ((NotificationReceiver) this).helper =
                            (NotificationService) ((AppComponentImpl) entryPoint).analyticsTracker.get();
                    this.injected = true;
                }
            }
        }
    }
}
