/*
 * Decides whether app tracing is enabled across API levels. On API 29 and above it asks
 * TraceCompat. Below that, the static initializer looks up the TRACE_TAG_APP value and the
 * isTagEnabled method of Trace by reflection. isTraceTagEnabled then invokes that method with the
 * tag.
 */
package compat;

import android.os.Build;
import android.os.Trace;

import java.lang.reflect.Method;

public abstract class TraceTagReflection {

    public static final long traceTagAppValue;
    public static final Method isTagEnabledMethod;

    static {
        long tagValue = 0L;
        Method tagEnabledMethod = null;
        if (Build.VERSION.SDK_INT < 29) {
            //noinspection CatchMayIgnoreException
            try {
                tagValue = Trace.class.getField("TRACE_TAG_APP").getLong(null);
                tagEnabledMethod = Trace.class.getMethod("isTagEnabled", long.class);
                Trace.class.getMethod("asyncTraceBegin", long.class, String.class, int.class);
                Trace.class.getMethod("asyncTraceEnd", long.class, String.class, int.class);
                Trace.class.getMethod("traceCounter", long.class, String.class, int.class);
            } catch (Exception ignored) {
            }
        }
        traceTagAppValue = tagValue;
        isTagEnabledMethod = tagEnabledMethod;
    }

    public static boolean isTraceTagEnabled() {
        if (Build.VERSION.SDK_INT >= 29) {
            return TraceCompat.isTraceEnabled();
        }
        // A null method or a failed invoke throws here, and the catch reports that as false.
        try {
            return (Boolean) isTagEnabledMethod.invoke(null, traceTagAppValue);
        } catch (Exception ignored) {
            return false;
        }
    }
}
