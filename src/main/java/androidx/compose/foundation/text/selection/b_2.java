/*
 * Lays out children on top of one another. Each child is measured with the same incoming
 * constraints, and the layout takes the largest width and the largest height found among them. The
 * measured placeables then go to a PlacementBlock in mode 3 for placing.
 */
package androidx.compose.foundation.text.selection;

import app.dispatch.Alignment;
import layout.Measurable;
import layout.MeasureResult;
import layout.MeasureScope;
import layout.Placeable;
import layout.PlacementBlock;

import java.util.ArrayList;
import java.util.List;

public final class b_2 implements Alignment {
    /**
     * Shared stateless instance; the measure policy keeps no per-call data, so one object serves
     * every caller.
     */
    public static final b_2 if__4 = new b_2();

    @Override
    public final MeasureResult measure(MeasureScope measureScope, List list, long j) {
        int size = list.size();
        ArrayList arrayList = new ArrayList(size);
        int i = 0;
        int i2 = 0;
        for (int i3 = 0; i3 < size; i3++) {
            Measurable measurable = (Measurable) list.get(i3);
            Placeable placeable = measurable.measure(j);
            // Width and height are tracked separately, so children of 40x10 and 20x30 give a 40x30
            // layout; an empty child list gives 0x0.
            i2 = Math.max(i2, placeable.width);
            i = Math.max(i, placeable.height);
            arrayList.add(placeable);
        }
        return MeasureScope.layout(measureScope, i2, i, new PlacementBlock(arrayList, 3));
    }
}
