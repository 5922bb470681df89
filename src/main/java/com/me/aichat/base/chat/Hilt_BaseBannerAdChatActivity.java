/*
 * Extends the chat activity's injection with an adRequest field. The constructor registers an
 * ActivityInjector to run when the context becomes available. inject() overrides the parent's
 * version and fills both the parent's fields and adRequest from the same FragmentComponentImpl.
 */
package com.me.aichat.base.chat;

import app.inject.ActivityInjector;

import app.startup.AppComponentImpl;
import app.startup.FragmentComponentImpl;

import app.di.scope.ShapeAndCollectionFactory;

import com.me.aichat.notification.NotificationHelper;

import app.chat2.RoleChatRepository;

import app.ads.AdFrequencyLimiter;

public abstract class Hilt_BaseBannerAdChatActivity extends BaseChatActivity {
  public boolean injected2 = false;

  public Hilt_BaseBannerAdChatActivity() {
    super();
    addOnContextAvailableListener(new ActivityInjector(this, 3));
  }

  @Override
  public void inject() {
    // Uses its own injected2 flag rather than the parent's injected field.
    if (!injected2) {
      injected2 = true;
      BaseBannerAdChatActivity_GeneratedInjector injector = (BaseBannerAdChatActivity_GeneratedInjector) generatedComponent();
      BaseBannerAdChatActivity activity = (BaseBannerAdChatActivity) this;
      FragmentComponentImpl component = (FragmentComponentImpl) injector;
      // Repeats the parent's assignments because this override does not call super.inject();
      // adRequest is the only addition.
      activity.settingsStore = new ShapeAndCollectionFactory(9);
      AppComponentImpl appComponent = component.component;
      activity.notificationController = (NotificationHelper) appComponent.subscriptionManager.get();
      activity.keyboardHelper = component.createNotifier();
      activity.roleChatRepository = (RoleChatRepository) appComponent.guideCoordinator.get();
      activity.event = (AdFrequencyLimiter) appComponent.detailLoader.get();
      activity.resumeObserver = component.createStatsHelper();
      activity.adRequest = component.createWorkerHelper();
    }
  }
}
