/*
 * Declares an empty interface with no methods or constants.
 */
package app.sync;

public interface Marker {
}
