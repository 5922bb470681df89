/*
 * Gives UnknownService a lazily created service component and resolves it once in onCreate, before
 * the base service's onCreate runs, without setting any fields.
 */
package com.me.aichat.awake.core;

import dagger.hilt.internal.GeneratedComponentManager;

import com.me.aichat.base.BaseService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;


public abstract class Hilt_UnknownService extends BaseService implements GeneratedComponentManager {
  public volatile ServiceComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public Hilt_UnknownService() {
    super();
  }

  @Override
  public final Object generatedComponent() {
    // Double-checked on the volatile field, so only one ServiceComponentManager is ever made for
    // this instance.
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
      // The flag is set before resolving, so later onCreate calls do nothing extra.
      injected = true;
      // UnknownService has no members to inject; only the component is resolved.
      generatedComponent();
    }
    super.onCreate();
  }
}
