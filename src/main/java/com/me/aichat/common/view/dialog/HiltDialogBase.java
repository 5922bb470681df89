/*
 * Connects a Compose dialog fragment to Hilt injection. It wraps the fragment's context so that
 * lookups and layout inflation reach a fragment-scoped component, creates that component lazily,
 * and runs a one-time injection step on attach. Either onAttach overload can trigger that step,
 * and the injected flag stops it from running twice. getContext, onGetLayoutInflater and the
 * view-model factory all route through the wrapper or the generated component.
 */
package com.me.aichat.common.view.dialog;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import android.content.ContextWrapper;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.proxy.StringDecoder;
import app.ui.ComposeDialogFragment;
import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class HiltDialogBase extends ComposeDialogFragment implements GeneratedComponentManager {
    public ContextWrapper contextWrapper;
    public boolean contextReady;
    /**
     * volatile so that the unlocked null check in generatedComponent sees a manager that another
     * thread has fully published.
     */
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
        ContextWrapper contextWrapper = this.contextWrapper;
        // In the Activity overload, a wrapper that already exists must belong to this same
        // activity; otherwise checkState throws IllegalStateException.
        Preconditions.checkState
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
            this.contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
            // This is true when the Hilt getContext fix is disabled; getContext then keeps
            // returning the wrapper even while the base context is null.
            boolean check = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
            this.contextReady = check;

        }

    }

    @Override
    public final Context getContext() {
        // With no base context and the fix enabled, null is returned instead of building a wrapper
        // around nothing.
        if (super.getContext() == null && !this.contextReady) {
            return null;
        }
        this.ensureContext();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory current = super.getDefaultViewModelProviderFactory();
        // Wraps the default factory so that Hilt-injected view models can be created for this
        // fragment.
        return DefaultViewModelFactories.getFragmentFactory(this, current);
    }


    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            Object lock = this.componentLock;
            synchronized (lock) {
                // The second null check, inside the lock, stops two threads that both passed the
                // first check from each creating a manager.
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
        // The inflater is cloned with the wrapped context so that views it inflates also reach the
        // Hilt component.
        ContextWrapper wrapper = FragmentComponentManager.createContextWrapper(inflater, this);
        LayoutInflater cloned = inflater.cloneInContext(wrapper);
        return cloned;
    }
}
