package functions;

import app.compat.Callback2;

/**
 * Adds no members to Callback2; it only names a distinct type.
 */
public interface CaseTag extends Callback2 {

}
