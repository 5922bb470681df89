/*
 * Function0 that yields Unit.INSTANCE; both shared instances, kind 0 and kind 1, return it.
 */
package com.me.aichat.retrofit.implement;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class UnitFunction0 implements Function0<Unit> {
    public static final UnitFunction0 unitReturner = new UnitFunction0(0);
    public static final UnitFunction0 noOpReturner = new UnitFunction0(1);
    public final int kind;

    public UnitFunction0(int i) {
        this.kind = i;
    }

    @Override
    public final Unit invoke() {
        // Each kind value, including any besides 0, returns the same Unit.INSTANCE.
        switch (this.kind) {
            case 0:
                return Unit.INSTANCE;
            default:
                return Unit.INSTANCE;
        }
    }
}
