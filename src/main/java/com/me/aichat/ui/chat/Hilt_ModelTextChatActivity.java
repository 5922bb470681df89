/*
 * Fills the fields of a ModelTextChatActivity when inject is called. The constructor registers an
 * ActivityInjector that runs once a context is available. inject casts the object returned by
 * generatedComponent to FragmentComponentImpl. It takes shared objects from providers on that
 * component's AppComponentImpl and builds other helpers through FragmentComponentImpl factory
 * methods or with new. A guard flag makes the work happen at most once per instance.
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
import app.chat2.ExamplesRepository;
import app.chat2.RoleChatRepository;
import app.di.scope.ShapeAndCollectionFactory;
import app.chat.session.ChatSession;
import app.startup.AppComponentImpl;
import app.startup.FragmentComponentImpl;

public abstract class Hilt_ModelTextChatActivity extends BaseTextChatActivity {
    public boolean injected4 = false;

    public Hilt_ModelTextChatActivity() {
        addOnContextAvailableListener(new ActivityInjector(this, 11));
    }

    @Override
    public final void inject() {
        // The first call sets injected4; any later call returns at once, so no field is
        // reassigned.
        if (this.injected4) {
            return;
        }
        this.injected4 = true;
        ModelChatEntryPoint modelChatEntryPoint = (ModelChatEntryPoint) generatedComponent();
        // This cast assumes the instance is a ModelTextChatActivity; any other subclass throws
        // ClassCastException.
        ModelTextChatActivity modelTextChatActivity = (ModelTextChatActivity) this;
        FragmentComponentImpl fragmentComponentImpl = (FragmentComponentImpl) modelChatEntryPoint;
        // Calling getClass throws a NullPointerException if the component is null, before any
        // field is assigned.
        fragmentComponentImpl.getClass();
        // A new ShapeAndCollectionFactory is created on each injection rather than taken from a
        // provider.
        modelTextChatActivity.settingsStore = new ShapeAndCollectionFactory(9);
        AppComponentImpl appComponentImpl = fragmentComponentImpl.component;
        modelTextChatActivity.notificationController = (NotificationHelper) appComponentImpl.subscriptionManager.get();
        modelTextChatActivity.keyboardHelper = fragmentComponentImpl.createNotifier();
        modelTextChatActivity.roleChatRepository = (RoleChatRepository) appComponentImpl.guideCoordinator.get();
        modelTextChatActivity.event = (AdFrequencyLimiter) appComponentImpl.detailLoader.get();
        modelTextChatActivity.resumeObserver = fragmentComponentImpl.createStatsHelper();
        modelTextChatActivity.adRequest = fragmentComponentImpl.createWorkerHelper();
        modelTextChatActivity.toastHelper = (ToastHelper) appComponentImpl.workerFactory.get();
        modelTextChatActivity.vibratorHelper = (VibratorHelper) appComponentImpl.roleSelector.get();
        Hilt_MyApplication application = (Hilt_MyApplication) appComponentImpl.appModule.application;
        // Throws a NullPointerException if the module's application is null, before it reaches
        // RewardedAdHolder.
        dagger.internal.Preconditions.checkNotNullFromProvides(application);
        modelTextChatActivity.rewardedAdHolder = new RewardedAdHolder(application);
        modelTextChatActivity.appPaths = (AppPaths) appComponentImpl.settingsStore.get();
        // Unlike Hilt_RoleTextChatActivity, this injection also sets preferences and
        // chatViewModel.
        modelTextChatActivity.preferences = (ChatSession) appComponentImpl.historyStore.get();
        modelTextChatActivity.chatViewModel = (ExamplesRepository) appComponentImpl.startupGuide.get();
    }
}
