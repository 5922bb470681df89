/*
 * Stores the arguments of a RingsAgainAt call so the call can be replayed later. Invoking it with
 * a Composer and an int forwards the stored Modifier and three ints to
 * AlarmComposablesKt.RingsAgainAt, using recomputed change flags, and then returns Unit.
 */
package com.me.aichat.ui.alarm.widget;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;

public final class WidgetContentLambda implements Function2 {
    public final int $endIndex;
    public final int $enterLabel;
    public final int $ringCountMax;
    public final Modifier $state;
    public final int $$changed;

    public WidgetContentLambda(Modifier state, int endIndex, int enterLabel, int ringCountMax, int changed) {
        this.$state = state;
        this.$endIndex = endIndex;
        this.$enterLabel = enterLabel;
        this.$ringCountMax = ringCountMax;
        this.$$changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // ORs 1 into the captured flags and passes the result through updateChangedFlags;
        // RingsAgainAt receives that value as its changed argument.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        AlarmComposablesKt.RingsAgainAt(this.$state, this.$endIndex, this.$enterLabel, this.$ringCountMax, composer, changed);
        return Unit.INSTANCE;
    }
}
