package functions;

import app.compat.Callback2;

/**
 * Callback2 taking exactly three untyped arguments and returning an untyped result.
 */
public interface Function3 extends Callback2 {
    Object invoke(Object p1, Object p2, Object p3);
}
