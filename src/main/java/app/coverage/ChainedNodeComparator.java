/*
 * Orders two ValueProvider values by the primary comparator and asks the secondary comparator only
 * when the primary reports a tie, so the primary order always wins. The untyped compare casts both
 * arguments and delegates to the typed overload.
 */
package app.coverage;

import java.util.Comparator;

import org.jacoco.core.analysis.NodeComparator;

public final class ChainedNodeComparator extends NodeComparator {
    public final Comparator secondary;
    public final NodeComparator primary;

    public ChainedNodeComparator(NodeComparator primary, Comparator secondary) {
        // The base class gets null arguments; neither compare override here calls the base
        // comparison.
        super(null, null);
        this.primary = primary;
        this.secondary = secondary;
    }

    private static final long serialVersionUID = -5515272752138802838L;

    @Override
    public final int compare(Object obj1, Object obj2) {
        return compare((ValueProvider) obj1, (ValueProvider) obj2);
    }

    @Override
    public final int compare(ValueProvider v1, ValueProvider v2) {
        int result = primary.compare(v1, v2);
        if (result == 0) {
            result = secondary.compare(v1, v2);
        }
        return result;
    }
}
