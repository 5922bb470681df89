/*
 * Attaches a Hilt activity component to a Compose-based activity. The constructor registers an
 * injector, the component manager is built lazily on first request, and the saved-state holder is
 * fetched in onCreate and cleared in onDestroy.
 */
package com.me.aichat.ui.settings;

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

public abstract class Hilt_SettingActivity extends BaseComposeActivity implements GeneratedComponentManager {
  /**
   * Volatile so the unlocked null check in getComponentManager sees a fully built manager
   * published by another thread.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  public Hilt_SettingActivity() {
    // Registered in the constructor so the injector runs when ComponentActivity dispatches context
    // availability early in onCreate.
    addOnContextAvailableListener(new ActivityInjector(this, 19));
  }

  /**
   * Returns the activity's component manager, creating it on first use.
   */
  public final ActivityComponentManager getComponentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
        // Second check under componentLock keeps two racing threads from each creating a manager.
        if (componentManager == null) {
          componentManager = new ActivityComponentManager((Activity) this);
        }
      }
    }
    return componentManager;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's factory serves its own view models and is given the superclass factory to use for the
    // rest.
    return DefaultViewModelFactories.getActivityFactory(
            Hilt_SettingActivity.this,
            super.getDefaultViewModelProviderFactory());
  }

  @Override public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  public SavedStateHandleHolder componentState;

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    Application appContext = getApplication();
    // Only a Hilt application yields a holder; otherwise componentState stays null, which is why
    // onDestroy checks for null.
    if (appContext instanceof GeneratedComponentManager) {
      componentState = getComponentManager().getSavedStateHandleHolder();
      // An invalid holder receives this activity's default creation extras so saved-state view
      // models can be built.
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
