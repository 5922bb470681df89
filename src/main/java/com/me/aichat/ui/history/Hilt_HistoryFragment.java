/*
 * Base fragment that links HistoryFragment to a Hilt component. Both onAttach overloads first wrap
 * the host context in a component-aware wrapper and then inject fields, in that order. The
 * component manager is created lazily under a lock and shared by generatedComponent and injection.
 * getContext and onGetLayoutInflater hand out wrapped contexts, so views inflated for the fragment
 * can reach its component.
 */
package com.me.aichat.ui.history;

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
import com.me.aichat.common.ToastHelper;
import com.me.aichat.common.VibratorHelper;
import app.proxy.StringDecoder;
import app.startup.AppComponentImpl;
import app.startup.ComponentHolderImpl;
import app.prefetch.PageLoader;
import app.ui.BaseFragment;
import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class Hilt_HistoryFragment extends BaseFragment implements GeneratedComponentManager {
    /**
     * Volatile so that a manager published inside the lock in generatedComponent is seen fully
     * built by threads that skip the lock.
     */
    public volatile FragmentComponentManager componentManager;
    public ContextWrapper componentContext;
    /**
     * Recorded when the wrapper is built; lets getContext keep returning the wrapper after the
     * host context is gone.
     */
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
        final ContextWrapper contextWrapper = this.componentContext;
        // When a wrapper already exists, the activity being attached must be the one it was built
        // over; attaching the same fragment to another activity makes checkState throw
        // IllegalStateException.
        Preconditions.checkState(contextWrapper == null
                || FragmentComponentManager.findActivity(contextWrapper) == activity,
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        this.initContextWrapper();
        this.injectFragment();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so ViewModels requested by this fragment are created through
        // the Hilt fragment factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // With no host context this returns null, unless needsContextFix was set when wrapping, in
        // which case the stored wrapper is returned even while detached.
        if (super.getContext() == null && !this.needsContextFix) {
            return null;
        }
        this.initContextWrapper();
        return this.componentContext;
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the unlocked test avoids the lock once the manager exists, and
        // the second test inside the lock stops two threads from both creating one.
        if (this.componentManager == null) {
            final Object componentLock = this.componentLock;
            synchronized (componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(final Bundle bundle) {
        final LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Clones the inflater over a component wrapper, so layouts inflated for this fragment
        // resolve through its component rather than the plain host context.
        return onGetLayoutInflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    public final void initContextWrapper() {
        // Wraps only once, so later attaches reuse the first wrapper; that reused wrapper is what
        // the activity check in onAttach(Activity) compares against.
        if (this.componentContext == null) {
            final Context context = super.getContext();
            this.componentContext = FragmentComponentManager.createContextWrapper(context, this);
            this.needsContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void injectFragment() {
        // The flag makes injection happen once, even though each onAttach overload calls this
        // method on every attach.
        if (!this.injected) {
            this.injected = true;
            // The component is cast to the entry point and then to the holder, whose app component
            // supplies a provider for each injected field.
            HistoryEntryPoint entryPoint = (HistoryEntryPoint) this.generatedComponent();
            HistoryFragment fragment = (HistoryFragment) this;
            AppComponentImpl appComponent = ((ComponentHolderImpl) entryPoint).component;
            fragment.button = (ToastHelper) appComponent.workerFactory.get();
            // Resolved from the component but not stored on the fragment.
            VibratorHelper vibratorHelper = (VibratorHelper) appComponent.roleSelector.get();
            fragment.presenter = (AdFrequencyLimiter) appComponent.detailLoader.get();
            fragment.replayer = (PageLoader) appComponent.chatSession.get();
        }
    }
}
