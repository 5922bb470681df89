/*
 * One-method contract that returns a boolean state; InputDispatcher.dispatch accepts it.
 */
package app.ui.node;

public interface StateSource {
    boolean readState();
}
