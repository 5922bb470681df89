/*
 * Reports whether system tracing is enabled, through Trace.isEnabled.
 */
package compat;

import android.os.Trace;

public abstract class TraceCompat {

    public static boolean isTraceEnabled() {
        return Trace.isEnabled();
    }
}
