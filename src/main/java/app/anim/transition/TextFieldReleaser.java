/*
 * Stateless composable body shared through a single instance. It emits nothing, and it only asks
 * the composer to skip to the group end.
 */
package app.anim.transition;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TextFieldReleaser implements Function2 {
    public static final TextFieldReleaser instance = new TextFieldReleaser();

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        // Masking with 11 keeps bits 0, 1 and 3, and the composer may skip only on exactly 2. For
        // example, 6 & 11 = 2 can skip, while 3 & 11 = 3 cannot.
        if ((((Number) changedObj).intValue() & 11) == 2) {
            Composer composerImpl = (Composer) composer;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
        return Unit.INSTANCE;
    }
}
