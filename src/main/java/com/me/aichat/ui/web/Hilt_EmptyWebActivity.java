/*
 * Hooks EmptyWebActivity into Hilt. The constructor registers an ActivityInjector (kind 1) that
 * runs once a context is available, before onCreate, so the fields are filled before the subclass
 * uses them. The activity component manager is created lazily, once. onCreate gives the
 * saved-state holder the default view model creation extras, and onDestroy clears that holder.
 */
package com.me.aichat.ui.web;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import app.inject.ActivityInjector;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.me.aichat.base.BaseActivity;

import dagger.hilt.android.internal.managers.SavedStateHandleHolder;



/** Hilt's generated base of EmptyWebActivity: ActivityInjector (kind 1) fills its fields. */
public abstract class Hilt_EmptyWebActivity extends BaseActivity implements GeneratedComponentManager {
    public SavedStateHandleHolder extrasHolder;
    public volatile ActivityComponentManager componentManager;
    public boolean injected = false;

    public final Object componentManagerLock = new Object();

    public Hilt_EmptyWebActivity() {
        super();
        addOnContextAvailableListener(new ActivityInjector(this, 1));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // View models of this activity are created through Hilt's activity factory, which wraps
        // the default one.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When the application is not a generated component manager, extrasHolder stays null and
        // onDestroy skips the clear.
        if (getApplication() instanceof GeneratedComponentManager) {
            extrasHolder = getComponentManager().getSavedStateHandleHolder();
            if (extrasHolder.isInvalid()) {
                extrasHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder extrasHolder = this.extrasHolder;
        if (extrasHolder != null) {
            extrasHolder.clear();
        }
    }

    public final ActivityComponentManager getComponentManager() {
        // Double-checked locking: the volatile field lets later callers skip the lock, and the
        // second check inside the lock keeps two threads from both creating a manager.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager;
    }
}
