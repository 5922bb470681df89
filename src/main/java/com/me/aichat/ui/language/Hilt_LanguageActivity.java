/*
 * Base activity that connects LanguageActivity to a Hilt activity component. The constructor
 * registers a listener that handles injection once a context is available. The component manager
 * is built lazily under a lock and used by generatedComponent and onCreate. onCreate takes the
 * saved-state holder from that manager and gives it creation extras when needed, and onDestroy
 * clears it.
 */
package com.me.aichat.ui.language;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import android.app.Activity;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.me.aichat.base.BaseActivity;
import app.inject.ActivityInjector;

public abstract class Hilt_LanguageActivity extends BaseActivity implements GeneratedComponentManager {
    public SavedStateHandleHolder savedStateHandleHolder;
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock;
    public boolean injected;

    public Hilt_LanguageActivity() {
        this.componentLock = new Object();
        this.injected = false;
        // Runs when the activity first gets a context, which happens during super.onCreate and
        // before the rest of onCreate.
        this.addOnContextAvailableListener(new ActivityInjector(this, 15));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // ViewModels requested by this activity are created through the Hilt activity factory,
        // which wraps the default one.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        return this.getComponentManager().generatedComponent();
    }

    @Override
    public final void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        // Only an application that hosts a Hilt component supplies a holder; otherwise the field
        // stays null and onDestroy skips clearing.
        if (this.getApplication() instanceof GeneratedComponentManager) {
            final SavedStateHandleHolder holder = this.getComponentManager().getSavedStateHandleHolder();
            this.savedStateHandleHolder = holder;
            // An invalid holder gets the activity's default ViewModel creation extras, so
            // saved-state handles can be built from them.
            if (holder.isInvalid()) {
                this.savedStateHandleHolder.setExtras(this.getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        final SavedStateHandleHolder savedStateHandleHolder = this.savedStateHandleHolder;
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }

    public final ActivityComponentManager getComponentManager() {
        // Double-checked locking over the volatile field, so at most one manager is ever created
        // for the activity.
        if (this.componentManager == null) {
            final Object componentLock = this.componentLock;
            synchronized (componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager((Activity) this);
                }
            }
        }
        return this.componentManager;
    }
}
