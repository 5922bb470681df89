/*
 * Injects an AccountSynchronizationService instance the first time onCreate runs, before the base
 * service's own onCreate. The service component is created lazily through generatedComponent().
 * onCreate then casts it to reach the application-level AppComponentImpl, whose application and
 * two providers go into a new SyncAdapter assigned to the subclass.
 */
package com.me.aichat.awake.account;

import dagger.hilt.internal.GeneratedComponentManager;

import app.startup.AppComponentImpl;
import app.startup.ActivityHelper;

import app.sync.Marker;

import app.sync.SyncAdapter;

import alarm.AlarmScheduler;


import com.me.aichat.Hilt_MyApplication;
import com.me.aichat.base.BaseService;
import com.me.aichat.notification.NotificationService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;


public abstract class Hilt_AccountSynchronizationService extends BaseService implements GeneratedComponentManager {
  public volatile ServiceComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public Hilt_AccountSynchronizationService() {
    super();
  }

  @Override
  public final Object generatedComponent() {
    // Double-checked creation: the volatile field lets the unsynchronized first read see a fully
    // built manager, and the lock makes sure at most one ServiceComponentManager is made when two
    // threads race.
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
      // The flag is set before any casts or provider calls, so injection is attempted at most once
      // per instance.
      injected = true;
      Marker marker = (Marker) generatedComponent();
      AccountSynchronizationService service = (AccountSynchronizationService) this;
      ActivityHelper serviceComponent = (ActivityHelper) marker;
      AppComponentImpl appComponent = serviceComponent.component;
      Hilt_MyApplication application = (Hilt_MyApplication) appComponent.appModule.application;
      dagger.internal.Preconditions.checkNotNullFromProvides(application);
      AlarmScheduler alarmScheduler = (AlarmScheduler) appComponent.launcherState.get();
      NotificationService notificationService = (NotificationService) appComponent.analyticsTracker.get();
      service.syncAdapter = new SyncAdapter(application, alarmScheduler, notificationService);
    }
    super.onCreate();
  }
}
