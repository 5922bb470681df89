package functions;


/**
 * kotlin.Function taking exactly three untyped arguments and returning an untyped result.
 */
public interface Function3 extends kotlin.Function<Object> {
    Object invoke(Object p1, Object p2, Object p3);
}
