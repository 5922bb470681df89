/*
 * Node contract with one flush method; StateReader takes its source as this type.
 */
package app.ui.node;

public interface Updatable extends KeyListener {
    void flush();
}
