/*
 * Holds one static composition local whose default value comes from synchronized__2.throw__3
 * whenever no enclosing provider supplies one.
 */
package androidx.compose.foundation.text.selection;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public abstract class a_2 {
    public static final ProvidableCompositionLocal if__4 = CompositionLocalKt.staticCompositionLocalOf(
            synchronized__2.throw__3);
}
