/*
 * Single-method task whose execute returns an untyped result object.
 */
package app.core.api;

public interface Task2 {

    Object execute();
}
