package com.me.aichat.ui.role;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.u_2;

import app.ads.AdFrequencyLimiter;
import app.proxy.StringDecoder;
import app.role.loader.RoleConfigSync;
import app.startup.AppComponentImpl;
import app.startup.ComponentHolderImpl;
import app.ui.BaseFragment;
import app.utils.ViewHelpers;

import com.me.aichat.common.ToastHelper;
import com.me.aichat.common.VibratorHelper;

import app.component.ComponentProvider;

import app.hilt.ComposeHelpersKt;

public abstract class Hilt_RoleFragment extends BaseFragment implements ComponentProvider {
    public dagger.hilt.android.internal.managers.const__2 contextWrapper;
    public boolean contextReady;
    public volatile dagger.hilt.android.internal.managers.else__2 componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeContext();
        injectIfNeeded();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        dagger.hilt.android.internal.managers.const__2 contextWrapper = this.contextWrapper;
        ComposeHelpersKt.checkState(contextWrapper == null || dagger.hilt.android.internal.managers.else__2.new__3(contextWrapper) == activity, StringDecoder.decode(new byte[] {}, new byte[] {}));
        initializeContext();
        injectIfNeeded();
    }

    @Override
    public final Context getContext() {
        if (super.getContext() == null && !contextReady) {
            return null;
        }
        initializeContext();
        return contextWrapper;
    }

    @Override
    public final u_2 getDefaultViewModelProviderFactory() {
        return ComposeHelpersKt.provideFragmentViewModel(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.else__2(this);
                }
            }
        }
        return componentManager.if__4();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(new dagger.hilt.android.internal.managers.const__2(inflater, this));
    }

    public final void initializeContext() {
        if (contextWrapper == null) {
            Context context = super.getContext();
            contextWrapper = new dagger.hilt.android.internal.managers.const__2(context, this);
            contextReady = ViewHelpers.isGetContextFixDisabled(super.getContext());
        }
    }

    // Resolves the fragment's dependencies from the application component once
    public final void injectIfNeeded() {
        if (!injected) {
            injected = true;
            RoleEntryPoint entryPoint = ((RoleEntryPoint) generatedComponent());
            RoleFragment fragment = ((RoleFragment) this);
            AppComponentImpl appComponent = ((ComponentHolderImpl) entryPoint).component;
            AdFrequencyLimiter adFrequencyLimiter = ((AdFrequencyLimiter) appComponent.adFrequencyLimiterProvider.get());
            fragment.toastHelper = ((ToastHelper) appComponent.toastHelperProvider.get());
            VibratorHelper vibratorHelper = ((VibratorHelper) appComponent.vibratorHelperProvider.get());
            fragment.roleConfigSync = ((RoleConfigSync) appComponent.roleConfigSyncProvider.get());
        }
    }
}
