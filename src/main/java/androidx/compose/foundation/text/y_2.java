/*
 * Sizes its layout from the incoming constraints without measuring children in measure itself. The
 * child list and this policy are handed to a PlacementLambda in mode 19, which does the remaining
 * work at placement time.
 */
package androidx.compose.foundation.text;

import app.dispatch.Alignment;
import layout.MeasureResult;
import layout.MeasureScope;

import placement.PlacementLambda;

import unit.Constraints;

import java.util.List;

import kotlin.jvm.functions.Function0;

public final class y_2 implements Alignment {
    /**
     * Kept for the placement lambda, which receives this object; measure itself never calls it.
     */
    public final Function0 if__4;

    public y_2(Function0 function0) {
        this.if__4 = function0;
    }

    @Override
    public final MeasureResult measure(MeasureScope measureScope, List list, long j) {
        int width = Constraints.width(j);
        int height = Constraints.height(j);
        return MeasureScope.layout(measureScope, width, height,
                new PlacementLambda(19, list, this));
    }
}
