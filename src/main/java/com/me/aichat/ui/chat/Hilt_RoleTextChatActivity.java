/*
 * Fills the fields of a RoleTextChatActivity when inject is called. The constructor registers an
 * ActivityInjector that runs once a context is available. inject casts the object returned by
 * generatedComponent to FragmentComponentImpl, takes shared objects from its AppComponentImpl
 * providers, and creates the remaining helpers directly. It stops after appPaths, so it sets fewer
 * fields than the model chat variant.
 */
package com.me.aichat.ui.chat;

import com.me.aichat.Hilt_MyApplication;
import com.me.aichat.base.chat.BaseTextChatActivity;
import com.me.aichat.common.ToastHelper;
import com.me.aichat.common.VibratorHelper;
import com.me.aichat.notification.NotificationHelper;
import app.ads.AdFrequencyLimiter;
import app.ads.RewardedAdHolder;
import appfiles.AppPaths;
import app.inject.ActivityInjector;
import app.chat2.RoleChatRepository;
import app.di.scope.ShapeAndCollectionFactory;
import app.startup.AppComponentImpl;
import app.startup.FragmentComponentImpl;

public abstract class Hilt_RoleTextChatActivity extends BaseTextChatActivity {
    public boolean injected5 = false;

    public Hilt_RoleTextChatActivity() {
        addOnContextAvailableListener(new ActivityInjector(this, 12));
    }

    @Override
    public final void inject() {
        // injected5 is set before any work, so a second call does nothing and each field is
        // assigned only once.
        if (!this.injected5) {
            this.injected5 = true;
            RoleChatEntryPoint roleChatEntryPoint = (RoleChatEntryPoint) generatedComponent();
            // This cast assumes the instance is a RoleTextChatActivity; any other subclass throws
            // ClassCastException.
            RoleTextChatActivity roleTextChatActivity = (RoleTextChatActivity) this;
            FragmentComponentImpl fragmentComponentImpl = (FragmentComponentImpl) roleChatEntryPoint;
            // getClass throws a NullPointerException if the component is null, before any field is
            // written.
            fragmentComponentImpl.getClass();
            // A fresh ShapeAndCollectionFactory is built on each injection rather than fetched
            // from a provider.
            roleTextChatActivity.settingsStore = new ShapeAndCollectionFactory(9);
            AppComponentImpl appComponentImpl = fragmentComponentImpl.component;
            roleTextChatActivity.notificationController = (NotificationHelper) appComponentImpl.subscriptionManager.get();
            roleTextChatActivity.keyboardHelper = fragmentComponentImpl.createNotifier();
            roleTextChatActivity.roleChatRepository = (RoleChatRepository) appComponentImpl.guideCoordinator.get();
            roleTextChatActivity.event = (AdFrequencyLimiter) appComponentImpl.detailLoader.get();
            roleTextChatActivity.resumeObserver = fragmentComponentImpl.createStatsHelper();
            roleTextChatActivity.adRequest = fragmentComponentImpl.createWorkerHelper();
            roleTextChatActivity.toastHelper = (ToastHelper) appComponentImpl.workerFactory.get();
            roleTextChatActivity.vibratorHelper = (VibratorHelper) appComponentImpl.roleSelector.get();
            Hilt_MyApplication application = (Hilt_MyApplication) appComponentImpl.appModule.application;
            // Throws a NullPointerException if the module's application is null, before
            // RewardedAdHolder is built from it.
            dagger.internal.Preconditions.checkNotNullFromProvides(application);
            roleTextChatActivity.rewardedAdHolder = new RewardedAdHolder(application);
            roleTextChatActivity.appPaths = (AppPaths) appComponentImpl.settingsStore.get();
        }
    }
}
