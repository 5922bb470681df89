/*
 * Contract for adding and removing callbacks that receive MultiWindowModeChangedInfo when
 * multi-window mode changes.
 */
package app.compat2;

import androidx.core.app.MultiWindowModeChangedInfo;
import androidx.core.util.Consumer;

public interface MultiWindowModeListenerRegistry {
    void addOnMultiWindowModeChangedListener(Consumer<MultiWindowModeChangedInfo> listener);

    void removeOnMultiWindowModeChangedListener(Consumer<MultiWindowModeChangedInfo> listener);
}
