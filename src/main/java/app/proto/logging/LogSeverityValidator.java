/*
 * Shared validator that accepts an int only when LogSeverity.forNumber maps it to a known
 * severity; any other number returns false.
 */
package app.proto.logging;

import com.google.logging.type.LogSeverity;
import com.google.protobuf.w_2;

public final class LogSeverityValidator implements w_2 {
    public static final LogSeverityValidator INSTANCE = new LogSeverityValidator();

    @Override
    public final boolean if__4(final int n) {
        return LogSeverity.forNumber(n) != null;
    }
}
