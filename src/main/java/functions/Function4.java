package functions;

import app.compat.Callback2;

/**
 * Callback2 taking exactly four untyped arguments and returning an untyped result.
 */
public interface Function4 extends Callback2 {
    Object invoke(Object p1, Object p2, Object p3, Object p4);
}
