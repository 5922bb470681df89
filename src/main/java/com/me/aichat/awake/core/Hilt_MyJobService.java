/*
 * Injects MyJobService's two scheduler fields from the application component the first time
 * onCreate runs, before JobService's own onCreate. generatedComponent() is the only path to the
 * component manager, which is created lazily and only once. onCreate casts its result through
 * ActivityHelper to reach AppComponentImpl.
 */
package com.me.aichat.awake.core;

import dagger.hilt.internal.GeneratedComponentManager;

import app.startup.AppComponentImpl;
import app.startup.ActivityHelper;

import alarm.AlarmScheduler;
import alarm.AlarmScheduler2;

import keepalive.JobServiceComponent;

import android.app.job.JobService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;


public abstract class Hilt_MyJobService extends JobService implements GeneratedComponentManager {
  public volatile ServiceComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public Hilt_MyJobService() {
    super();
  }

  @Override
  public final Object generatedComponent() {
    // The volatile field and the lock together make concurrent callers share a single
    // ServiceComponentManager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new ServiceComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @Override
  public final void onCreate() {
    if (!injected) {
      // The flag is set first, so a repeated onCreate call skips both lookups.
      injected = true;
      JobServiceComponent component = (JobServiceComponent) generatedComponent();
      MyJobService service = (MyJobService) this;
      AppComponentImpl appComponent = ((ActivityHelper) component).component;
      service.alarmScheduler = (AlarmScheduler) appComponent.launcherState.get();
      service.alarmScheduler2 = (AlarmScheduler2) appComponent.dialogController.get();
    }
    super.onCreate();
  }
}
