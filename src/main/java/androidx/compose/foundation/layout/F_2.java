package androidx.compose.foundation.layout;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/**
 * The Row measure-policy call of compiler-generated code. Kotlin source can't pass a Composer
 * to a composable, so the generated calls reach the library's {@code rowMeasurePolicy} here.
 */
public final class F_2 {
    private F_2() {
    }

    public static MeasurePolicy if__4(Arrangement.Horizontal horizontalArrangement,
            Alignment.Vertical verticalAlignment, Composer composer, int changed) {
        return RowKt.rowMeasurePolicy(horizontalArrangement, verticalAlignment, composer, changed);
    }
}
