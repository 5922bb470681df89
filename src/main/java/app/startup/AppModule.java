package app.startup;

import android.app.Application;

/**
 * The application-context module of the app component: it holds the application that the
 * providers of {@link AppComponentImpl} pass to the objects they build.
 */
public final class AppModule {
    public final Application application;

    public AppModule(Application application) {
        this.application = application;
    }
}
