package com.me.aichat.ui.settings;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.me.aichat.base.BaseComposeActivity;

import component.ComponentProvider;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import helpers.ComposeHelpersKt;
import app.inject.ActivityInjector;

public abstract class Hilt_SettingActivity extends BaseComposeActivity implements ComponentProvider {
  public volatile ActivityComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  public Hilt_SettingActivity() {
    addOnContextAvailableListener(new ActivityInjector(this, 19));
  }

  /**
   * Returns the activity's component manager, creating it on first use.
   */
  public final ActivityComponentManager getComponentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new ActivityComponentManager((Activity) this);
        }
      }
    }
    return componentManager;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return ComposeHelpersKt
        .provideViewModel(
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
    if (appContext instanceof ComponentProvider) {
      componentState = getComponentManager().getSavedStateHandleHolder();
      if (componentState.isInvalid()) {
        componentState.extras = getDefaultViewModelCreationExtras();
      }
    }
  }

  @Override
  public final void onDestroy() {
    super.onDestroy();
    if (componentState != null) {
      componentState.extras = null;
    }
  }
}
