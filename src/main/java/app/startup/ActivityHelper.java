package app.startup;

import app.component.GeneratedComponent;
import app.sync.Marker;
import keepalive.JobServiceComponent;
import keepalive.KeepAliveServiceComponent;

public final class ActivityHelper implements Marker, JobServiceComponent, KeepAliveServiceComponent,
        GeneratedComponent {
    public final AppComponentImpl component;

    public ActivityHelper(AppComponentImpl component) {
        this.component = component;
    }
}
