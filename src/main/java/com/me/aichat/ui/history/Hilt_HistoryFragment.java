package com.me.aichat.ui.history;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.u_2;

import app.ads.AdFrequencyLimiter;
import com.me.aichat.common.ToastHelper;
import com.me.aichat.common.VibratorHelper;
import app.proxy.StringDecoder;
import app.startup.AppComponentImpl;
import app.startup.ComponentHolderImpl;
import app.prefetch.PageLoader;
import app.ui.BaseFragment;
import app.utils.ViewHelpers;

public abstract class Hilt_HistoryFragment extends BaseFragment implements components.ComponentProvider {
    public volatile dagger.hilt.android.internal.managers.else__2 componentManager;
    public dagger.hilt.android.internal.managers.const__2 componentContext;
    public boolean needsContextFix;
    public final Object componentLock;
    public boolean injected;

    public Hilt_HistoryFragment() {
        this.componentLock = new Object();
        this.injected = false;
    }

    @Override
    public final void onAttach(final Context context) {
        super.onAttach(context);
        this.initContextWrapper();
        this.injectFragment();
    }

    @Override
    public final void onAttach(final Activity activity) {
        super.onAttach(activity);
        final dagger.hilt.android.internal.managers.const__2 contextWrapper = this.componentContext;
        helpers.ComposeHelpersKt.checkState(contextWrapper == null
                || dagger.hilt.android.internal.managers.else__2.new__3(contextWrapper) == activity,
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        this.initContextWrapper();
        this.injectFragment();
    }

    @Override
    public final u_2 getDefaultViewModelProviderFactory() {
        return helpers.ComposeHelpersKt.provideFragmentViewModel(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        if (super.getContext() == null && !this.needsContextFix) {
            return null;
        }
        this.initContextWrapper();
        return this.componentContext;
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            final Object componentLock = this.componentLock;
            synchronized (componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new dagger.hilt.android.internal.managers.else__2(this);
                }
            }
        }
        return this.componentManager.if__4();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(final Bundle bundle) {
        final LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return onGetLayoutInflater.cloneInContext(
                new dagger.hilt.android.internal.managers.const__2(onGetLayoutInflater, this));
    }

    public final void initContextWrapper() {
        if (this.componentContext == null) {
            final Context context = super.getContext();
            this.componentContext = new dagger.hilt.android.internal.managers.const__2(context, this);
            this.needsContextFix = ViewHelpers.isGetContextFixDisabled(super.getContext());
        }
    }

    public final void injectFragment() {
        if (!this.injected) {
            this.injected = true;
            HistoryEntryPoint entryPoint = (HistoryEntryPoint) this.generatedComponent();
            HistoryFragment fragment = (HistoryFragment) this;
            AppComponentImpl appComponent = ((ComponentHolderImpl) entryPoint).appComponent;
            fragment.toastHelper = (ToastHelper) appComponent.toastHelperProvider.get();
            // Resolved from the component but not stored on the fragment.
            VibratorHelper vibratorHelper = (VibratorHelper) appComponent.vibratorHelperProvider.get();
            fragment.adFrequencyLimiter = (AdFrequencyLimiter) appComponent.adFrequencyLimiterProvider.get();
            fragment.pageLoader = (PageLoader) appComponent.pageLoaderProvider.get();
        }
    }
}
