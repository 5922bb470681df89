/*
 * Adds StrictMode's unsafe-intent-launch permission to a VM policy builder and returns the same
 * builder for chaining.
 */
package app.debug;

import android.os.StrictMode;

public abstract class StrictModeHelper {

    public static StrictMode.VmPolicy.Builder allowUnsafeIntentLaunch(StrictMode.VmPolicy.Builder builder) {
        return builder.permitUnsafeIntentLaunch();
    }
}
