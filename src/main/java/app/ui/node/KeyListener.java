package app.ui.node;

/**
 * Common parent of the node interfaces of this package (hit testing, measuring, pointer input,
 * value providers...): a marker, as Compose's DelegatableNode is for its node kinds.
 */
public interface KeyListener {
}
