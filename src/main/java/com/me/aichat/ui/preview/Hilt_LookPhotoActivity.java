/*
 * Base activity that lazily creates one component manager per instance and exposes its generated
 * component. It also routes default view-model creation through a Hilt factory that wraps the
 * superclass factory. The constructor registers a context-available listener. onCreate stores a
 * saved-state holder from the manager, and onDestroy clears that holder.
 */
package com.me.aichat.ui.preview;

import dagger.hilt.internal.GeneratedComponentManager;

import app.inject.ActivityInjector;


import android.app.Activity;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.me.aichat.base.BaseComposeActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_LookPhotoActivity extends BaseComposeActivity implements GeneratedComponentManager {
    public SavedStateHandleHolder helper;
    public volatile ActivityComponentManager componentManager;
    public final Object lock = new Object();
    public boolean injected = false;

    public Hilt_LookPhotoActivity() {
        addOnContextAvailableListener(new ActivityInjector(this, 14));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Passes the superclass factory into the Hilt activity factory, so view models requested
        // without an explicit factory go through that wrapper.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This runs after super.onCreate and calls getComponentManager, which builds the manager
        // on first use.
        SavedStateHandleHolder createHelper = getComponentManager().getSavedStateHandleHolder();
        this.helper = createHelper;
        // Extras are set only when the holder reports invalid, so a holder that is still valid
        // keeps its existing extras.
        if (createHelper.isInvalid()) {
            this.helper.setExtras(getDefaultViewModelCreationExtras());
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder viewModelCreationHelper = this.helper;
        // helper stays null if onCreate never assigned it, so the check skips clearing in that
        // case.
        if (viewModelCreationHelper != null) {
            viewModelCreationHelper.clear();
        }
    }

    public final ActivityComponentManager getComponentManager() {
        // The field is volatile, so the unlocked read sees a fully built manager. Checking again
        // inside the lock stops two threads from each creating one.
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager((Activity) this);
                }
            }
        }
        return this.componentManager;
    }
}
