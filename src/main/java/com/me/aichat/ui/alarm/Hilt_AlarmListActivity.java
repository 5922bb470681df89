/*
 * Hilt base for AlarmListActivity. It queues an ActivityInjector (index 7) to run once a context
 * exists, creates one ActivityComponentManager on demand and wraps the default ViewModel factory
 * with Hilt's. A SavedStateHandleHolder is bound in onCreate and cleared in onDestroy.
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

public abstract class Hilt_AlarmListActivity extends BaseComposeActivity implements GeneratedComponentManager {
    /**
     * Created at most once through the double-checked lock below; volatile makes the finished
     * object visible to other threads.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;
    public SavedStateHandleHolder savedStateHolder;

    public Hilt_AlarmListActivity() {
        // Injection runs from the context-available callback in ComponentActivity's onCreate,
        // before subclass code after super.onCreate.
        addOnContextAvailableListener(new ActivityInjector(this, 7));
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
        // Skipped when the application is not a component holder, which leaves the holder null.
        if (getApplication() instanceof GeneratedComponentManager) {
            SavedStateHandleHolder holder = getComponentManager().getSavedStateHandleHolder();
            this.savedStateHolder = holder;
            // A holder reported invalid receives the default ViewModel creation extras.
            if (holder.isInvalid()) {
                this.savedStateHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder holder = this.savedStateHolder;
        // Guards the case where onCreate never assigned a holder.
        if (holder != null) {
            holder.clear();
        }
    }
}
