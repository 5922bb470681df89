/*
 * Untyped one-argument function; CursorIdMapper implements it to map a cursor.
 */
package app.events.store;

public interface Mapper {
    Object apply(Object o);
}
