/*
 * Empty marker interface; it declares no methods or constants, so implementing it adds no
 * behavior.
 */
package app.di.scope;

public interface ComponentMarker {
}
