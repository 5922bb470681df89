/*
 * Chooses how each ViewModel class is built: a class present as a key in overrideMap goes to
 * resolver, an ItemDiffCallback built from the Interpolator2 given at construction, and every
 * other class goes to fallbackFactory. Both create overloads make the same containsKey test before
 * anything else.
 */
package app.di.scope;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import androidx.lifecycle.viewmodel.CreationExtras;

import injection.ProviderMap;

import interpolation.Interpolator2;

public final class DelegatingViewModelFactory implements ViewModelProvider.Factory {

    /**
     * Shared instance with kind 0, so its construct() returns a new LinkedHashMap on each call.
     */
    public static final ShapeAndCollectionFactory EMPTY = new ShapeAndCollectionFactory(0);

    public final ProviderMap overrideMap;

    public final ViewModelProvider.Factory fallbackFactory;

    public final ItemDiffCallback resolver;

    public DelegatingViewModelFactory(ProviderMap overrideMap, ViewModelProvider.Factory fallbackFactory, Interpolator2 createOverrideResolver) {
        this.overrideMap = overrideMap;
        this.fallbackFactory = fallbackFactory;
        this.resolver = new ItemDiffCallback(createOverrideResolver);
    }

    @Override
    public final ViewModel create(Class type) {
        if (overrideMap.containsKey(type)) {
            resolver.create(type);
            // throws a NullPointerException
            throw null;
        } else {
            return fallbackFactory.create(type);
        }
    }

    @Override
    public final ViewModel create(Class task, CreationExtras extras) {
        // The extras are passed unchanged to whichever side handles the class.
        return overrideMap.containsKey(task)
                ? resolver.createWithExtras(task, extras)
                : fallbackFactory.create(task, extras);
    }
}
