package functions;


/**
 * kotlin.Function taking exactly four untyped arguments and returning an untyped result.
 */
public interface Function4 extends kotlin.Function<Object> {
    Object invoke(Object p1, Object p2, Object p3, Object p4);
}
