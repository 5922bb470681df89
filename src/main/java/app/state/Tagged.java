/*
 * Declares an empty interface with no methods, usable only as a type.
 */
package app.state;

public interface Tagged {}
