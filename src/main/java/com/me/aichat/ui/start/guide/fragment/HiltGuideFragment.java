/*
 * Base fragment that wires a Hilt fragment component into the guide fragment. Both onAttach
 * overloads create a context wrapper once and then inject once. The wrapper is what getContext
 * returns and what inflated views see. Injection pulls a NativeAdLoader from the component holder
 * into the GuideFragment subclass's adLoader field, so this class works only when the concrete
 * fragment is a GuideFragment.
 */
package com.me.aichat.ui.start.guide.fragment;

import android.content.ContextWrapper;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.ads4.NativeAdLoader;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import app.proxy.StringDecoder;
import app.startup.ComponentHolderImpl;
import app.ui.BaseFragment;
import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class HiltGuideFragment extends BaseFragment
        implements GeneratedComponentManager {
    /**
     * Volatile for the double-checked creation in generatedComponent.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    /**
     * Guard so that a second onAttach, or both overloads firing, does not inject twice.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        injectFragment();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentContext = this.componentContext;
        // Fails if the fragment already holds a wrapper that belongs to a different activity, so a
        // fragment cannot be reattached to another activity with a stale component context.
        Preconditions.checkState(
            componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
            StringDecoder.decode(new byte[]{}, new byte[]{})
        );
        ensureComponentContext();
        injectFragment();
    }

    @Override
    public final Context getContext() {
        // Returns null when the fragment is detached, unless hasParentContext is set; in that case
        // the cached wrapper is still returned after detach.
        if (super.getContext() == null && !hasParentContext) {
            return null;
        }
        ensureComponentContext();
        return componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(
                        HiltGuideFragment.this,
                        super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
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
        // The cloned inflater uses a component-aware wrapper, so views inflated by this fragment
        // can reach its component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final void ensureComponentContext() {
        // Created only once; later calls keep the first wrapper, even if the parent context
        // changes.
        if (componentContext == null) {
            Context parent = super.getContext();
            componentContext = FragmentComponentManager.createContextWrapper(parent, this);
            // Computed from the same parent context at the moment the wrapper is made; getContext
            // reads it.
            hasParentContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void injectFragment() {
        if (!injected) {
            // Set before the lookup, so an exception during lookup does not cause another
            // injection attempt on the next attach.
            injected = true;
            GuideFragmentEntryPoint entryPoint =
                    ((GuideFragmentEntryPoint) generatedComponent());
            // The entry point must actually be a ComponentHolderImpl; otherwise this cast throws
            // ClassCastException.
            ComponentHolderImpl componentHolder = (ComponentHolderImpl) entryPoint;
            GuideFragment guideFragment = (GuideFragment)this;
            // The provider's get() result is cast to NativeAdLoader and stored on the concrete
            // GuideFragment.
            guideFragment.adLoader = (NativeAdLoader) componentHolder.component.notificationChannel.get();
        }
    }

    public ContextWrapper componentContext;

    public boolean hasParentContext;
}
