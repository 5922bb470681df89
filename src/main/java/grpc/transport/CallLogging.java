/*
 * Context type holding a logger named after the class and a static thread local, so each thread
 * sees its own value.
 */
package grpc.transport;

import java.util.logging.Logger;

public final class CallLogging extends AbstractContext {
    public static final Logger logger = Logger.getLogger(CallLogging.class.getName());
    public static final ThreadLocal contextHolder = new ThreadLocal();
}
