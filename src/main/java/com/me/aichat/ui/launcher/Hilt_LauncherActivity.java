package com.me.aichat.ui.launcher;

import android.app.Activity;
import android.os.Bundle;

import androidx.lifecycle.u_2;

import com.me.aichat.base.BaseActivity;
import app.inject.ActivityInjector;

public abstract class Hilt_LauncherActivity extends BaseActivity implements components.ComponentProvider {
    public dagger.hilt.android.internal.managers.this__2 savedStateHandleHolder;
    public volatile dagger.hilt.android.internal.managers.for__2 componentManager;
    public final Object componentLock;
    public boolean injected;

    public Hilt_LauncherActivity() {
        this.componentLock = new Object();
        this.injected = false;
        this.addOnContextAvailableListener(new ActivityInjector(this, 16));
    }

    @Override
    public final u_2 getDefaultViewModelProviderFactory() {
        return helpers.ComposeHelpersKt.provideViewModel(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        return this.getComponentManager().if__4();
    }

    @Override
    public final void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        if (this.getApplication() instanceof components.ComponentProvider) {
            final dagger.hilt.android.internal.managers.this__2 holder = this.getComponentManager().new__3();
            this.savedStateHandleHolder = holder;
            if (holder.if__4()) {
                this.savedStateHandleHolder.if__4 = this.getDefaultViewModelCreationExtras();
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        final dagger.hilt.android.internal.managers.this__2 savedStateHandleHolder = this.savedStateHandleHolder;
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.if__4 = null;
        }
    }

    public final dagger.hilt.android.internal.managers.for__2 getComponentManager() {
        if (this.componentManager == null) {
            final Object componentLock = this.componentLock;
            synchronized (componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new dagger.hilt.android.internal.managers.for__2((Activity) this);
                }
            }
        }
        return this.componentManager;
    }
}
