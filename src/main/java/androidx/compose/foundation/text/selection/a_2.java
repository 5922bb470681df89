package androidx.compose.foundation.text.selection;

import androidx.compose.runtime.package__2;
import androidx.compose.runtime.switch__2;

public abstract class a_2 {
    /**
     * Created once, at class load, from synchronized__2.throw__3.
     */
    public static final package__2 if__4 = switch__2.class__2(
            synchronized__2.throw__3);
}
