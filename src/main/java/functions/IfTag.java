package functions;


/**
 * Adds no members to kotlin.Function; it only names a distinct type.
 */
public interface IfTag extends kotlin.Function<Object> {

}
