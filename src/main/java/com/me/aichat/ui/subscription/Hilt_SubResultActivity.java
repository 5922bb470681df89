/*
 * Gives the subscription result screen a Hilt activity component. The injector is registered in
 * the constructor, the component manager is created lazily, and onCreate sets up the saved-state
 * holder that onDestroy clears.
 */
package com.me.aichat.ui.subscription;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.me.aichat.base.BaseComposeActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import app.inject.ActivityInjector;

public abstract class Hilt_SubResultActivity extends BaseComposeActivity implements GeneratedComponentManager {
  /**
   * Volatile backing for the double-checked creation in getComponentManager.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  public Hilt_SubResultActivity() {
    // Listener fires early in onCreate, once ComponentActivity has a context.
    addOnContextAvailableListener(new ActivityInjector(this, 21));
  }

  /**
   * Returns the activity's component manager, creating it on first use.
   */
  public final ActivityComponentManager getComponentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
        // Check repeated under the lock so racing threads produce one manager.
        if (componentManager == null) {
          componentManager = new ActivityComponentManager((Activity) this);
        }
      }
    }
    return componentManager;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Lets Hilt supply its view models, with the superclass factory passed in for the others.
    return DefaultViewModelFactories.getActivityFactory(
            Hilt_SubResultActivity.this,
            super.getDefaultViewModelProviderFactory());
  }

  @Override public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  public SavedStateHandleHolder componentState;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    Application appContext = getApplication();
    // A non-Hilt Application leaves componentState null; the null check in onDestroy relies on
    // this.
    if (appContext instanceof GeneratedComponentManager) {
      componentState = getComponentManager().getSavedStateHandleHolder();
      // Only an invalid holder is given the default creation extras.
      if (componentState.isInvalid()) {
        componentState.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public final void onDestroy() {
    super.onDestroy();
    if (componentState != null) {
      componentState.clear();
    }
  }
}
