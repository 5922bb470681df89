/*
 * Exposes the shared Nodes.INSTANCE singleton as a constant to implementing types.
 */
package app.ui.node;

public interface NodeConstants {
    public static final Nodes defaultNode = Nodes.INSTANCE;
}
