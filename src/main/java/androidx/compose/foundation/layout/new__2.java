package androidx.compose.foundation.layout;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/**
 * The Spacer call of compiler-generated code. Kotlin source can't pass a Composer to a
 * composable, so the generated calls reach the library's {@code Spacer} here.
 */
public final class new__2 {
    private new__2() {
    }

    public static void try__3(Composer composer, Modifier modifier) {
        SpacerKt.Spacer(modifier, composer, 0);
    }
}
