/*
 * Hilt base for AlarmShowActivity. It registers an ActivityInjector (index 9) for context
 * availability, builds one ActivityComponentManager on first use and supplies Hilt's activity
 * ViewModel factory. Unlike the setting screen, onCreate and onDestroy stay overridable while
 * still binding and clearing the SavedStateHandleHolder.
 */
package com.me.aichat.ui.alarm;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import android.app.Activity;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.me.aichat.base.BaseComposeActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import app.inject.ActivityInjector;

public abstract class Hilt_AlarmShowActivity extends BaseComposeActivity implements GeneratedComponentManager {
    /**
     * The volatile field and the lock together ensure a single manager even under racing first
     * calls.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;
    public SavedStateHandleHolder savedStateHolder;

    public Hilt_AlarmShowActivity() {
        // Injection is deferred to the callback fired within ComponentActivity's onCreate.
        addOnContextAvailableListener(new ActivityInjector(this, 9));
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
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Holder binding happens only for a component-holding application; otherwise the field
        // stays null.
        if (getApplication() instanceof GeneratedComponentManager) {
            SavedStateHandleHolder holder = getComponentManager().getSavedStateHandleHolder();
            this.savedStateHolder = holder;
            // An invalid holder is filled with the default ViewModel creation extras.
            if (holder.isInvalid()) {
                this.savedStateHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder holder = this.savedStateHolder;
        // Skips clearing when no holder was bound in onCreate.
        if (holder != null) {
            holder.clear();
        }
    }
}
