/*
 * Empty composable body shared as a singleton. It draws nothing and only lets the composer skip
 * its group when nothing changed.
 */
package com.me.aichat.ui.role;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RoleComposableLambda implements Function2 {
    public static final RoleComposableLambda INSTANCE = new RoleComposableLambda();

    @Override
    public final Object invoke(Object p1, Object p2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
        int p = ((Number) p2).intValue();
        // Masking with 0xb keeps this call's change bits; a result of 2 means no argument changed,
        // so the group is skipped if the composer allows it.
        if ((p & 0xb) == 2) {
            androidx.compose.runtime.Composer composer1 = (androidx.compose.runtime.Composer) composer;
            if (composer1.getSkipping()) {
                composer1.skipToGroupEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
