package functions;


/**
 * kotlin.Function taking exactly six untyped arguments and returning an untyped result.
 */
public interface Function6 extends kotlin.Function<Object> {
    Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5, Object p6);
}
