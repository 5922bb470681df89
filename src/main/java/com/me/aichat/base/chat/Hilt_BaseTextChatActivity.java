/*
 * Extends the banner-ad chat activity's injection with toast, vibrator, rewarded-ad and file-path
 * dependencies. Its constructor adds its own ActivityInjector listener. Its inject() override
 * assigns every field the ancestors set as well as its own, all from one FragmentComponentImpl and
 * the AppComponentImpl it holds.
 */
package com.me.aichat.base.chat;

import com.me.aichat.Hilt_MyApplication;

import app.startup.AppComponentImpl;
import app.startup.FragmentComponentImpl;

import app.di.scope.ShapeAndCollectionFactory;

import com.me.aichat.notification.NotificationHelper;

import app.chat2.RoleChatRepository;

import app.ads.AdFrequencyLimiter;

import com.me.aichat.common.ToastHelper;
import com.me.aichat.common.VibratorHelper;

import app.ads.RewardedAdHolder;

import appfiles.AppPaths;


import app.inject.ActivityInjector;

public abstract class Hilt_BaseTextChatActivity extends BaseBannerAdChatActivity {
  public boolean injected3 = false;

  public Hilt_BaseTextChatActivity() {
    super();
    addOnContextAvailableListener(new ActivityInjector(this, 5));
  }

  @Override
  public void inject() {
    // Uses its own flag, injected3, so this override's one-time guard does not depend on injected
    // or injected2.
    if (!injected3) {
      injected3 = true;
      BaseTextChatActivity_GeneratedInjector injector = (BaseTextChatActivity_GeneratedInjector) generatedComponent();
      BaseTextChatActivity activity = (BaseTextChatActivity) this;
      FragmentComponentImpl component = (FragmentComponentImpl) injector;
      activity.settingsStore = new ShapeAndCollectionFactory(9);
      AppComponentImpl appComponent = component.component;
      activity.notificationController = (NotificationHelper) appComponent.subscriptionManager.get();
      activity.keyboardHelper = component.createNotifier();
      activity.roleChatRepository = (RoleChatRepository) appComponent.guideCoordinator.get();
      activity.event = (AdFrequencyLimiter) appComponent.detailLoader.get();
      activity.resumeObserver = component.createStatsHelper();
      activity.adRequest = component.createWorkerHelper();
      activity.toastHelper = (ToastHelper) appComponent.workerFactory.get();
      activity.vibratorHelper = (VibratorHelper) appComponent.roleSelector.get();
      Hilt_MyApplication application = (Hilt_MyApplication) appComponent.appModule.application;
      // Throws if the application instance is null, before it reaches the RewardedAdHolder
      // constructor.
      dagger.internal.Preconditions.checkNotNullFromProvides(application);
      // Built directly from the application rather than read from a provider, so each injection
      // creates a new holder.
      activity.rewardedAdHolder = new RewardedAdHolder(application);
      activity.appPaths = (AppPaths) appComponent.settingsStore.get();
    }
  }
}
