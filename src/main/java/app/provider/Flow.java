package app.provider;

/**
 * The provider type of the app component: each binding of {@code AppComponentImpl} is held as a
 * Flow, and {@link #get()} yields the bound object.
 */
public interface Flow extends dagger.internal.Provider<Object> {
    @Override
    Object get();
}
