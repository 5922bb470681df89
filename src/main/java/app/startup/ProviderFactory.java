package app.startup;

import app.di.scope.MainThreadCallbackSet;
import app.provider.Flow;

public final class ProviderFactory implements Flow {
    @Override
    public final Object get() {
        return new MainThreadCallbackSet();
    }
}
