package functions;


/**
 * Adds no members to kotlin.Function; it only names a distinct type.
 */
public interface ForTag extends kotlin.Function<Object> {

}
