/*
 * Empty interface declaring no methods; implementing it only marks a type.
 */
package app.core.api;

public interface Marker {}
