package com.me.aichat.ui.report;

import app.inject.ActivityInjector;

import android.os.Bundle;

import androidx.lifecycle.u_2;

import com.me.aichat.base.BaseActivity;

import dagger.hilt.android.internal.managers.this__2;

import app.component.ComponentProvider;

import app.hilt.ComposeHelpersKt;

public abstract class Hilt_ReportActivity extends BaseActivity implements ComponentProvider {
    public this__2 extrasHolder;
    public volatile dagger.hilt.android.internal.managers.for__2 componentManager;
    public boolean injected = false;

    public final Object componentManagerLock = new Object();

    public Hilt_ReportActivity() {
        super();
        addOnContextAvailableListener(new ActivityInjector(this, 0));
    }

    @Override
    public final u_2 getDefaultViewModelProviderFactory() {
        return ComposeHelpersKt.provideViewModel(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().if__4();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getApplication() instanceof ComponentProvider) {
            extrasHolder = getComponentManager().new__3();
            if (extrasHolder.if__4()) {
                extrasHolder.if__4 = getDefaultViewModelCreationExtras();
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        this__2 extrasHolder = this.extrasHolder;
        if (extrasHolder != null) {
            extrasHolder.if__4 = null;
        }
    }

    public final dagger.hilt.android.internal.managers.for__2 getComponentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.for__2(this);
                }
            }
        }
        return componentManager;
    }
}
