/*
 * Declares no methods; it only names a type that event stores can share.
 */
package app.events.store;

public interface EventStore {
}
