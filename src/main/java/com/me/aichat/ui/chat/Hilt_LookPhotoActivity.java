/*
 * Connects an activity built on BaseComposeActivity to Hilt dependency injection. The constructor
 * registers an ActivityInjector that runs once a context becomes available. getComponentManager
 * lazily creates a single ActivityComponentManager, which generatedComponent and onCreate both
 * use. onCreate fetches the SavedStateHandleHolder and, if it is invalid, gives it the default
 * view model creation extras; onDestroy clears it. The default view model factory is wrapped by
 * Hilt's activity factory.
 */
package com.me.aichat.ui.chat;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import android.app.Activity;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.me.aichat.base.BaseComposeActivity;
import app.inject.ActivityInjector;

public abstract class Hilt_LookPhotoActivity extends BaseComposeActivity implements GeneratedComponentManager {
    public dagger.hilt.android.internal.managers.SavedStateHandleHolder componentHolder;
    public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injectionDone = false;

    public Hilt_LookPhotoActivity() {
        addOnContextAvailableListener(new ActivityInjector(this, 10));
    }

    public final dagger.hilt.android.internal.managers.ActivityComponentManager getComponentManager() {
        // Double-checked locking: the volatile field lets the unlocked read see a fully built
        // manager. The second null check inside the lock stops two threads from each creating one.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new dagger.hilt.android.internal.managers.ActivityComponentManager((Activity) this);
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory is built around the superclass default, so view models obtained without
        // an explicit factory go through Hilt.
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
            dagger.hilt.android.internal.managers.SavedStateHandleHolder viewModelFactories = getComponentManager().getSavedStateHandleHolder();
            this.componentHolder = viewModelFactories;
            // An invalid holder is given the default view model creation extras, so later view
            // model creation has them available.
            if (viewModelFactories.isInvalid()) {
                this.componentHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        dagger.hilt.android.internal.managers.SavedStateHandleHolder viewModelFactories = this.componentHolder;
        // The holder is null here when onCreate skipped setup because the application was not a
        // GeneratedComponentManager.
        if (viewModelFactories != null) {
            viewModelFactories.clear();
        }
    }
}
