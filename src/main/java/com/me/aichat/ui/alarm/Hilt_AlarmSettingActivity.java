/*
 * Hilt base for AlarmSettingActivity, with an ActivityInjector registered at construction (index
 * 8), a lazily created ActivityComponentManager and a Hilt-wrapped ViewModel factory. onCreate and
 * onDestroy are final here, so subclasses cannot override how the SavedStateHandleHolder is bound
 * and cleared.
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

public abstract class Hilt_AlarmSettingActivity extends BaseComposeActivity implements GeneratedComponentManager {
    /**
     * Read without the lock first; the lock is taken only while it is still null.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;
    public SavedStateHandleHolder savedStateHolder;

    public Hilt_AlarmSettingActivity() {
        // The injector runs when ComponentActivity dispatches context availability during
        // onCreate, before any subclass logic that follows super.onCreate.
        addOnContextAvailableListener(new ActivityInjector(this, 8));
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
        // Only a component-holding application supplies the holder; otherwise it remains null.
        if (getApplication() instanceof GeneratedComponentManager) {
            SavedStateHandleHolder holder = getComponentManager().getSavedStateHandleHolder();
            this.savedStateHolder = holder;
            // When the holder is invalid, the activity's default ViewModel creation extras are
            // attached to it.
            if (holder.isInvalid()) {
                this.savedStateHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder holder = this.savedStateHolder;
        // Null if onCreate skipped the binding.
        if (holder != null) {
            holder.clear();
        }
    }
}
