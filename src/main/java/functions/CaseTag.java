package functions;


/**
 * Adds no members to kotlin.Function; it only names a distinct type.
 */
public interface CaseTag extends kotlin.Function<Object> {

}
