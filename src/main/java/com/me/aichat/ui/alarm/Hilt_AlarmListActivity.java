package com.me.aichat.ui.alarm;

import android.app.Activity;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.me.aichat.base.BaseComposeActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import app.inject.ActivityInjector;
import viewmodel.ComposeHelpersKt;

/**
 * Base class that lazily builds the activity component and routes view-model creation through it.
 */
public abstract class Hilt_AlarmListActivity extends BaseComposeActivity implements e7.for__2 {
    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;
    public SavedStateHandleHolder savedStateHolder;

    public Hilt_AlarmListActivity() {
        // Adding the injector in the constructor makes it run as soon as a context exists, before
        // onCreate.
        addOnContextAvailableListener(new ActivityInjector(this, 7));
    }

    /**
     * The volatile field plus the lock ensure only one manager is ever created and all threads see
     * it.
     */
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
        return ComposeHelpersKt.provideViewModel(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object if__4() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The holder is fetched only if the application hosts components. Otherwise it stays null,
        // which onDestroy allows for.
        if (getApplication() instanceof e7.for__2) {
            SavedStateHandleHolder holder = getComponentManager().getSavedStateHandleHolder();
            this.savedStateHolder = holder;
            // Extras are supplied only while the holder is invalid.
            if (holder.isInvalid()) {
                this.savedStateHolder.extras = getDefaultViewModelCreationExtras();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder holder = this.savedStateHolder;
        if (holder != null) {
            // Drops the extras reference at destruction.
            holder.extras = null;
        }
    }
}
