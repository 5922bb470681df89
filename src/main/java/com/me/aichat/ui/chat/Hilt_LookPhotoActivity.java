package com.me.aichat.ui.chat;

import android.app.Activity;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.me.aichat.base.BaseComposeActivity;
import factories.ComposeHelpersKt;
import app.inject.ActivityInjector;

public abstract class Hilt_LookPhotoActivity extends BaseComposeActivity implements components.ComponentProvider {
    public dagger.hilt.android.internal.managers.SavedStateHandleHolder componentHolder;
    public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injectionDone = false;

    public Hilt_LookPhotoActivity() {
        addOnContextAvailableListener(new ActivityInjector(this, 10));
    }

    public final dagger.hilt.android.internal.managers.ActivityComponentManager getComponentManager() {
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
        return ComposeHelpersKt.provideViewModel(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // components.ComponentProvider
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        if (getApplication() instanceof components.ComponentProvider) {
            dagger.hilt.android.internal.managers.SavedStateHandleHolder viewModelFactories = getComponentManager().getSavedStateHandleHolder();
            this.componentHolder = viewModelFactories;
            if (viewModelFactories.isInvalid()) {
                this.componentHolder.extras = getDefaultViewModelCreationExtras();
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        dagger.hilt.android.internal.managers.SavedStateHandleHolder viewModelFactories = this.componentHolder;
        if (viewModelFactories != null) {
            viewModelFactories.extras = null;
        }
    }
}
