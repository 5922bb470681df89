/*
 * Service-level component that implements the service and job marker interfaces and only stores,
 * in a public final field, the application component it was built from.
 */
package app.startup;

import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.internal.GeneratedComponent;
import app.sync.Marker;
import keepalive.JobServiceComponent;
import keepalive.KeepAliveServiceComponent;

public final class ActivityHelper implements Marker, JobServiceComponent, KeepAliveServiceComponent,
        ServiceComponent, GeneratedComponent {
    public final AppComponentImpl component;

    public ActivityHelper(AppComponentImpl component) {
        this.component = component;
    }
}
