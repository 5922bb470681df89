/*
 * Measures every child with the incoming constraints and places them all through a PlacementBlock
 * in mode 2. The layout's own size is taken from the constraints, not from the children, so
 * oversized or undersized children never change it.
 */
package androidx.compose.foundation.text;

import app.dispatch.Alignment;
import layout.Measurable;
import layout.MeasureResult;
import layout.MeasureScope;
import layout.PlacementBlock;

import unit.Constraints;

import java.util.ArrayList;
import java.util.List;

public final class this__2 implements Alignment {
    /**
     * Shared instance; the policy holds no state.
     */
    public static final this__2 if__4 = new this__2();

    @Override
    public final MeasureResult measure(MeasureScope measureScope, List measurables, long j) {
        int size = measurables.size();
        ArrayList arrayList = new ArrayList(size);
        for (int i = 0; i < size; i++) {
            arrayList.add(((Measurable) measurables.get(i)).measure(j));
        }
        // Child sizes are measured but ignored for the layout size, which comes only from the
        // constraints.
        int width = Constraints.width(j);
        int height = Constraints.height(j);
        PlacementBlock placementBlock = new PlacementBlock(arrayList, 2);
        return MeasureScope.layout(measureScope, width, height, placementBlock);
    }
}
