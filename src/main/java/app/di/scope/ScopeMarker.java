/*
 * Empty marker interface; it declares no methods or constants.
 */
package app.di.scope;

public interface ScopeMarker {
}
