/*
 * Hilt base for OpenAdActivity. The constructor queues an ActivityInjector for when a context is
 * available. A lazily built ActivityComponentManager supplies the activity component, and the
 * default ViewModel factory is wrapped by Hilt's activity factory. onCreate binds a
 * SavedStateHandleHolder and onDestroy clears it.
 */
package com.me.aichat.google.ad.open_ad;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import android.app.Activity;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.me.aichat.base.chat.BaseEmptyActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import app.inject.ActivityInjector;

public abstract class Hilt_OpenAdActivity extends BaseEmptyActivity implements GeneratedComponentManager {
    /**
     * Volatile plus the lock give double-checked creation, so concurrent callers share one
     * manager.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;
    public SavedStateHandleHolder savedStateHolder;

    public Hilt_OpenAdActivity() {
        // The listener fires inside ComponentActivity's onCreate, so injection finishes before the
        // rest of any subclass's onCreate runs.
        addOnContextAvailableListener(new ActivityInjector(this, 6));
    }

    public final ActivityComponentManager getComponentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager((Activity) this);
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The holder is taken only when the application is itself a component holder; otherwise it
        // stays null and onDestroy skips clearing it.
        if (getApplication() instanceof GeneratedComponentManager) {
            SavedStateHandleHolder holder = getComponentManager().getSavedStateHandleHolder();
            this.savedStateHolder = holder;
            // An invalid holder is given this activity's default ViewModel creation extras.
            if (holder.isInvalid()) {
                this.savedStateHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder holder = this.savedStateHolder;
        // Null when the application check in onCreate failed.
        if (holder != null) {
            holder.clear();
        }
    }
}
