/*
 * Holds static node helpers. create is filled once at class load from a static call. requireOwner
 * returns the holder's owner view, or throws the error built by HashCombiner.error when the holder
 * has no owner attached.
 */
package app.ui.node;

import androidx.compose.ui.platform.AndroidComposeView;
import app.ui.measure.AdTypeIds;
import app.util.HashCombiner;

public abstract class NodeUtils {
    public static final AdTypeIds create;

    static {
        create = androidx.work.continue__2.this__3();
    }

    public static final NodeOwner requireOwner(final NodeHolder nodeHolder) {
        final AndroidComposeView nodeOwner = nodeHolder.owner;
        if (nodeOwner != null) {
            return nodeOwner;
        }
        throw HashCombiner.error("LayoutNode should be attached to an owner");
    }
}
