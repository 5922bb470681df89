package androidx.compose.foundation.layout;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/**
 * The Column measure-policy call of compiler-generated code. Kotlin source can't pass a Composer
 * to a composable, so the generated calls reach the library's {@code columnMeasurePolicy} here.
 */
public final class throws__2 {
    private throws__2() {
    }

    public static MeasurePolicy if__4(Arrangement.Vertical verticalArrangement,
            Alignment.Horizontal horizontalAlignment, Composer composer, int changed) {
        return ColumnKt.columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer, changed);
    }
}
