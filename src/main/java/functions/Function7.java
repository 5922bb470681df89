package functions;

import app.compat.Callback2;

/**
 * Callback2 taking exactly seven untyped arguments and returning an untyped result.
 */
public interface Function7 extends Callback2 {
    Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7);
}
