package app.ui.node;

import app.ui.measure.ProviderScope;

/**
 * A KeyListener that returns a value for a ProviderScope and an extra object.
 */
public interface ValueProvider extends KeyListener {
    Object provide(final ProviderScope p0, final Object p1);
}
