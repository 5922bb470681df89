/*
 * Collects the service for a new service component, then builds it from the app component alone.
 */
package app.startup;

import android.app.Service;

import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.internal.Preconditions;

/** Builds the service component ({@link ActivityHelper}) of the app component. */
public final class ServiceCBuilder implements ServiceComponentBuilder {
    public final AppComponentImpl singletonCImpl;
    public Service service;

    public ServiceCBuilder(AppComponentImpl singletonCImpl) {
        this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ServiceCBuilder service(Service service) {
        // A null service fails here with a NullPointerException.
        this.service = Preconditions.checkNotNull(service);
        return this;
    }

    @Override
    public ServiceComponent build() {
        // If the service was never set, build throws IllegalStateException. Each call returns a
        // new component.
        Preconditions.checkBuilderRequirement(service, Service.class);
        return new ActivityHelper(singletonCImpl);
    }
}
