package app.compat2;

import callback.MultiWindowModeCallback;

/**
 * Subscribers to multi-window mode changes; unsubscribe by passing the same listener instance.
 */
public interface MultiWindowModeListenerRegistry {
    void addOnMultiWindowModeChangedListener(MultiWindowModeCallback listener);

    void removeOnMultiWindowModeChangedListener(MultiWindowModeCallback listener);
}
