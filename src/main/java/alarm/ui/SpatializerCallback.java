package alarm.ui;

/**
 * Entry point of the fragment component (ComponentHolderImpl) for one of the app's injected
 * fragments; it declares no members.
 */
public interface SpatializerCallback {
}
