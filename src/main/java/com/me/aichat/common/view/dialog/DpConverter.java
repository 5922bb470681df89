/*
 * Lazily computes a FloatState from a dp value, choosing a linear formula by variant. Variant 0
 * gives (dp - 32) / 1.7446809; any other variant gives (dp - 60) / 2.7777777.
 */
package com.me.aichat.common.view.dialog;

import kotlin.jvm.functions.Function0;
import state.FloatState;

public final class DpConverter implements Function0 {

    public final float dpValue;

    public final int variant;

    public DpConverter(float dpValue, int variant) {
        super();
        this.variant = variant;
        this.dpValue = dpValue;
    }

    @Override
    public final Object invoke() {
        switch(this.variant) {
            case 0:
                // For example, a dpValue of 67.0 gives 35 / 1.7446809, which is about 20.06.
                float narrowValue = (this.dpValue - (float)32) / 1.7446809F;
                FloatState narrowState = new FloatState(narrowValue);
                return narrowState;
            default:
                float wideValue = (this.dpValue - (float)60) / 2.7777777F;
                FloatState wideState = new FloatState(wideValue);
                return wideState;
        }
    }
}
