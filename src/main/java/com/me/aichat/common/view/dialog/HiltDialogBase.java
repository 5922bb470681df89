package com.me.aichat.common.view.dialog;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import components.ComponentProvider;
import app.proxy.StringDecoder;
import helpers.ComposeHelpersKt;
import app.ui.ComposeDialogFragment;
import app.utils.ViewHelpers;

public abstract class HiltDialogBase extends ComposeDialogFragment implements ComponentProvider {
    public dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper contextWrapper;
    public boolean contextReady;
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.ensureContext();
        if (!injected) {
            injected = true;
            // fails fast if the component or this dialog has the wrong type
            DialogCallbacks entryPoint = ((DialogCallbacks) this.generatedComponent());
            AlarmDialog dialog = (AlarmDialog) this;
            entryPoint.getClass();
        }
    }

    @SuppressWarnings("deprecation")
    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
        ComposeHelpersKt.checkState
                (
                        (contextWrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(contextWrapper) == activity),
                        StringDecoder.decode(new byte[]{}, new byte[]{})
                );
        this.ensureContext();
        if (!injected) {
            injected = true;
            // fails fast if the component or this dialog has the wrong type
            DialogCallbacks entryPoint = ((DialogCallbacks) this.generatedComponent());
            AlarmDialog dialog = (AlarmDialog) this;
            entryPoint.getClass();
        }
    }

    public final void ensureContext() {
        if (this.contextWrapper == null) {
            Context context = super.getContext();
            this.contextWrapper = new dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper(context, this);
            boolean check = ViewHelpers.isGetContextFixDisabled(super.getContext());
            this.contextReady = check;

        }

    }

    @Override
    public final Context getContext() {
        if (super.getContext() == null && !this.contextReady) {
            return null;
        }
        this.ensureContext();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory current = super.getDefaultViewModelProviderFactory();
        return ComposeHelpersKt.provideFragmentViewModel(this, current);
    }


    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            Object lock = this.componentLock;
            synchronized (lock) {
                if (this.componentManager == null) {
                    this.componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        Object component = this.componentManager.generatedComponent();
        return component;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper wrapper = new dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper(inflater, this);
        LayoutInflater cloned = inflater.cloneInContext(wrapper);
        return cloned;
    }
}
