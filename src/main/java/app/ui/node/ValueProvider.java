/*
 * Node contract that computes a value from a Density and an input object.
 */
package app.ui.node;

import androidx.compose.ui.unit.Density;

public interface ValueProvider extends KeyListener {
    Object provide(final Density p0, final Object p1);
}
