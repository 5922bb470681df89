package app.di.scope;

import androidx.lifecycle.s_2;
import androidx.lifecycle.u_2;

import app.extras.Extras;

import injection.ProviderMap;

import interpolation.Interpolator2;

public final class DelegatingViewModelFactory implements u_2 {

    public static final ShapeAndCollectionFactory EMPTY = new ShapeAndCollectionFactory(0);

    public final ProviderMap overrideMap;

    public final u_2 fallbackFactory;

    public final ItemDiffCallback resolver;

    public DelegatingViewModelFactory(ProviderMap overrideMap, u_2 fallbackFactory, Interpolator2 createOverrideResolver) {
        this.overrideMap = overrideMap;
        this.fallbackFactory = fallbackFactory;
        this.resolver = new ItemDiffCallback(createOverrideResolver);
    }

    @Override
    public final s_2 if__4(Class type) {
        if (overrideMap.containsKey(type)) {
            resolver.create(type);
            // throws a NullPointerException
            throw null;
        } else {
            return fallbackFactory.if__4(type);
        }
    }

    @Override
    public final s_2 new__3(Class task, Extras extras) {
        return overrideMap.containsKey(task)
                ? resolver.createWithExtras(task, extras)
                : fallbackFactory.new__3(task, extras);
    }
}
