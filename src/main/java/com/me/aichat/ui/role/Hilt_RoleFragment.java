/*
 * Base fragment that gives the fragment a component-aware context and injects RoleFragment's
 * fields on attach. Both onAttach overloads first build the context wrapper and then inject.
 * getContext and onGetLayoutInflater hand out that wrapper, so lookups and inflated views resolve
 * through the fragment's component. A FragmentComponentManager, created once under a lock, backs
 * generatedComponent; injection casts its result to RoleEntryPoint to reach the app component. The
 * injected flag keeps injection to a single run even though both attach paths call it.
 */
package com.me.aichat.ui.role;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import android.content.ContextWrapper;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.ads.AdFrequencyLimiter;
import app.proxy.StringDecoder;
import app.role.loader.RoleConfigSync;
import app.startup.AppComponentImpl;
import app.startup.ComponentHolderImpl;
import app.ui.BaseFragment;
import dagger.hilt.android.flags.FragmentGetContextFix;

import com.me.aichat.common.ToastHelper;
import com.me.aichat.common.VibratorHelper;



public abstract class Hilt_RoleFragment extends BaseFragment implements GeneratedComponentManager {
    /**
     * Built once by initializeContext and reused afterwards, so it is non-null after the first
     * attach.
     */
    public ContextWrapper contextWrapper;
    /**
     * When false and the fragment has no base context, getContext returns null instead of building
     * a wrapper.
     */
    public boolean contextReady;
    public volatile FragmentComponentManager componentManager;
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
        ContextWrapper contextWrapper = this.contextWrapper;
        // Fails when an existing wrapper belongs to a different activity from the one now
        // attaching, so a wrapper built for one activity is never reused with another.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, StringDecoder.decode(new byte[] {}, new byte[] {}));
        initializeContext();
        injectIfNeeded();
    }

    @Override
    public final Context getContext() {
        // Before attach, super.getContext is null; unless contextReady was set, null is returned
        // rather than wrapping a null context.
        if (super.getContext() == null && !contextReady) {
            return null;
        }
        initializeContext();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned around a component-aware wrapper so that views it inflates see
        // this fragment's context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final void initializeContext() {
        if (contextWrapper == null) {
            Context context = super.getContext();
            contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
            // Read from the base context once the wrapper exists; the value decides later
            // null-context handling in getContext.
            contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    // Resolves the fragment's dependencies from the application component once
    public final void injectIfNeeded() {
        if (!injected) {
            // Set before any lookup, so every later call returns at once even if the lookups below
            // throw.
            injected = true;
            RoleEntryPoint entryPoint = ((RoleEntryPoint) generatedComponent());
            RoleFragment fragment = ((RoleFragment) this);
            // The entry point is cast to ComponentHolderImpl to reach AppComponentImpl directly,
            // so generatedComponent must return that type or a ClassCastException is thrown here.
            AppComponentImpl appComponent = ((ComponentHolderImpl) entryPoint).component;
            // Each provider's get supplies the value stored on the fragment, and the cast must
            // match the type the provider yields.
            fragment.loader = ((AdFrequencyLimiter) appComponent.detailLoader.get());
            fragment.shareHelper = ((ToastHelper) appComponent.workerFactory.get());
            VibratorHelper vibratorHelper = ((VibratorHelper) appComponent.roleSelector.get());
            RoleConfigSync roleConfigSync = ((RoleConfigSync) appComponent.adProvider.get());
        }
    }
}
