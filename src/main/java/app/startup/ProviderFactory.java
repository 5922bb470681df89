/*
 * Flow whose get creates a new RetainedLifecycleImpl on each call, so callers never share one.
 */
package app.startup;

import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;
import app.provider.Flow;

public final class ProviderFactory implements Flow {
    @Override
    public final Object get() {
        return new RetainedLifecycleImpl();
    }
}
