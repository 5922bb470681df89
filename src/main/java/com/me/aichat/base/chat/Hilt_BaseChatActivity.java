/*
 * Gives BaseActivity subclasses a lazily created activity component, field injection into
 * BaseChatActivity, and SavedStateHandle handling for Hilt's view-model factory.
 * componentManager() builds one ActivityComponentManager on first use, and both
 * generatedComponent() and onCreate go through it. inject() pulls five dependencies from the
 * component and the application component it wraps, and subclasses override it. onCreate stores
 * the manager's SavedStateHandleHolder and onDestroy clears it, so the holder lives only as long
 * as the activity.
 */
package com.me.aichat.base.chat;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import android.app.Activity;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.me.aichat.base.BaseActivity;

import app.inject.ActivityInjector;


import app.startup.AppComponentImpl;
import app.startup.FragmentComponentImpl;

import app.di.scope.ShapeAndCollectionFactory;

import com.me.aichat.notification.NotificationHelper;

import app.chat2.RoleChatRepository;

import app.ads.AdFrequencyLimiter;


import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

public abstract class Hilt_BaseChatActivity extends BaseActivity implements GeneratedComponentManager {
  public volatile ActivityComponentManager cachedComponentManager;

  public final Object componentManagerLock = new Object();

  public SavedStateHandleHolder savedStateHandleHolder;

  public boolean injected = false;

  public Hilt_BaseChatActivity() {
    super();
    addOnContextAvailableListener(new ActivityInjector(this, 4));
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's factory handles the view models it knows and passes the rest to the superclass
    // factory.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public final ActivityComponentManager componentManager() {
    // Double-checked on the volatile field, so every caller, including onCreate, gets the same
    // manager.
    if (cachedComponentManager == null) {
      synchronized (componentManagerLock) {
        if (cachedComponentManager == null) {
          cachedComponentManager = new ActivityComponentManager((Activity) this);
        }
      }
    }
    return cachedComponentManager;
  }

  public void inject() {
    if (!injected) {
      // The flag is set before the lookups, so repeated calls inject at most once. Subclasses
      // override inject() with their own flags.
      injected = true;
      BaseChatActivity_GeneratedInjector injector = (BaseChatActivity_GeneratedInjector) generatedComponent();
      BaseChatActivity activity = (BaseChatActivity) this;
      FragmentComponentImpl component = (FragmentComponentImpl) injector;
      // This field is built directly rather than read from a provider.
      activity.settingsStore = new ShapeAndCollectionFactory(9);
      AppComponentImpl appComponent = component.component;
      activity.notificationController = (NotificationHelper) appComponent.subscriptionManager.get();
      activity.keyboardHelper = component.createNotifier();
      activity.roleChatRepository = (RoleChatRepository) appComponent.guideCoordinator.get();
      activity.event = (AdFrequencyLimiter) appComponent.detailLoader.get();
      activity.resumeObserver = component.createStatsHelper();
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // When the Application is not a GeneratedComponentManager, this is skipped and savedStateHandleHolder
    // stays null, which onDestroy checks for.
    if (getApplication() instanceof GeneratedComponentManager) {
      // Stash the SavedStateHandle
      SavedStateHandleHolder holder = componentManager().getSavedStateHandleHolder();
      savedStateHandleHolder = holder;
      // Only an invalid holder is given the activity's default creation extras; a valid one keeps
      // what it already has.
      if (holder.isInvalid()) {
        holder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    if (savedStateHandleHolder != null) {
      // Clear the potentially leaked SavedStateHandle
      savedStateHandleHolder.clear();
    }
  }
}
