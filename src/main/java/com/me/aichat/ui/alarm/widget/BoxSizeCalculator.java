/*
 * Computes a box size as twice the item size plus the padding, never less than 38, and returns it
 * wrapped in a FloatState each time it is invoked.
 */
package com.me.aichat.ui.alarm.widget;

import kotlin.jvm.functions.Function0;

public final class BoxSizeCalculator implements Function0 {
    public final float $itemSizePx;
    public final float $paddingPx;

    /**
     * The constructor takes the padding first and the item size second, the reverse of the field
     * order.
     */
    public BoxSizeCalculator(float paddingPx, float itemSizePx) {
        this.$paddingPx = paddingPx;
        this.$itemSizePx = itemSizePx;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        float f = 38;
        // Example: itemSizePx 10 and paddingPx 4 give 24, which is raised to 38; itemSizePx 20 and
        // paddingPx 4 give 44, which is kept.
        float f2 = (this.$itemSizePx * 2) + this.$paddingPx;
        // The size never goes below 38.
        if (Float.compare(f2, f) < 0) {
            f2 = f;
        }
        return new values.FloatState(f2);
    }
}
