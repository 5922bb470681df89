/*
 * Connects an activity built on BaseComposeActivity to Hilt dependency injection. The constructor
 * registers an ActivityInjector that runs once a context exists. getComponentManager lazily builds
 * one ActivityComponentManager, which generatedComponent and onCreate share. onCreate takes the
 * SavedStateHandleHolder from that manager and gives it default creation extras if it is invalid;
 * onDestroy clears it. The default view model factory is wrapped by Hilt's activity factory.
 */
package com.me.aichat.ui.detail;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import android.app.Activity;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.me.aichat.base.BaseComposeActivity;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import app.inject.ActivityInjector;

public abstract class Hilt_RoleDetailActivity extends BaseComposeActivity implements GeneratedComponentManager {
    public SavedStateHandleHolder componentHolder;
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injectionDone = false;

    public Hilt_RoleDetailActivity() {
        addOnContextAvailableListener(new ActivityInjector(this, 14));
    }

    public final ActivityComponentManager getComponentManager() {
        // Double-checked locking: the volatile read avoids the lock once the manager exists. The
        // second check inside the lock stops two threads from each creating a manager.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager((Activity) this);
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory is built around the superclass default, so view models requested without
        // an explicit factory are created through Hilt.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The holder is set up only when the application is a GeneratedComponentManager. Otherwise
        // componentHolder stays null, and onDestroy checks for that case.
        if (getApplication() instanceof GeneratedComponentManager) {
            SavedStateHandleHolder viewModelFactoryHelper = getComponentManager().getSavedStateHandleHolder();
            this.componentHolder = viewModelFactoryHelper;
            // An invalid holder receives the default view model creation extras, so later view
            // model creation has them.
            if (viewModelFactoryHelper.isInvalid()) {
                this.componentHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder viewModelFactoryHelper = this.componentHolder;
        // The holder is null here if onCreate skipped setup because the application was not a
        // GeneratedComponentManager.
        if (viewModelFactoryHelper != null) {
            viewModelFactoryHelper.clear();
        }
    }
}
