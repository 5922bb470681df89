package app.coverage;

import app.startup.BuilderUtils;

import java.util.Comparator;

import org.jacoco.core.analysis.NodeComparator;

public final class ChainedNodeComparator extends NodeComparator {
    public final Comparator secondary;
    public final NodeComparator primary;

    public ChainedNodeComparator(NodeComparator primary, Comparator secondary) {
        super(null, null);
        this.primary = primary;
        this.secondary = secondary;
    }

    private static final long serialVersionUID = -5515272752138802838L;

    @Override
    public final int compare(Object obj1, Object obj2) {
        BuilderUtils.requireNull(obj1);
        BuilderUtils.requireNull(obj2);
        return compare((ValueProvider) null, (ValueProvider) null);
    }

    @Override
    public final int compare(ValueProvider v1, ValueProvider v2) {
        int result = primary.compare((ValueProvider) null, (ValueProvider) null);
        if (result == 0) {
            result = secondary.compare(null, null);
        }
        return result;
    }
}
