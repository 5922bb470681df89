/*
 * Exposes one shared interface__2 constant, constructed with 29.
 */
package app.ui4;

import androidx.recyclerview.widget.interface__2;

public interface SdkVersionHolder {
    interface__2 sdkVersionInfo = new interface__2(29);
}
