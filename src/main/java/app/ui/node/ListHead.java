/*
 * Modifier node that carries an int index and whose toString returns the fixed label <Head>.
 */
package app.ui.node;

import androidx.compose.ui.Modifier;

public final class ListHead extends Modifier.Node {
    public int index;

    @Override
    public final String toString() {
        return "<Head>";
    }
}
