/*
 * Injects the two scheduler fields of MyAlarmReceiver on the first broadcast it receives, reading
 * them from the application component reached through the receiver's Context.
 */
package com.me.aichat.awake.alarm.receiver;

import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;

import app.startup.AppComponentImpl;

import alarm.AlarmScheduler;
import alarm.AlarmScheduler2;

import app.alarm.reschedule.AlarmReceiverComponent;

import android.content.Context;
import android.content.Intent;

import com.me.aichat.base.BaseReceiver;


public abstract class Hilt_MyAlarmReceiver extends BaseReceiver {
  public volatile boolean injected = false;

  public final Object componentManagerLock = new Object();

  @Override
  public void onReceive(Context context, Intent intent) {
    // Double-checked on the volatile flag, which is written only after both fields are assigned. A
    // thread that sees true therefore also sees the fields, and a lookup that throws leaves the
    // flag false so the next broadcast retries.
    if (!injected) {
      synchronized (componentManagerLock) {
        if (!injected) {
          AlarmReceiverComponent component = (AlarmReceiverComponent) BroadcastReceiverComponentManager.generatedComponent(context);
          MyAlarmReceiver receiver = (MyAlarmReceiver) this;
          AppComponentImpl appComponent = (AppComponentImpl) component;
          receiver.alarmScheduler2 = (AlarmScheduler2) appComponent.dialogController.get();
          receiver.alarmScheduler = (AlarmScheduler) appComponent.launcherState.get();
          injected = true;
        }
      }
    }
  }
}
