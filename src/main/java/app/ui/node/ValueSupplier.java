/*
 * Node contract that yields an object through an argument-free get call.
 */
package app.ui.node;

public interface ValueSupplier extends KeyListener {
    Object get();
}
