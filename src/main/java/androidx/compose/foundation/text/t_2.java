/*
 * Value holder for six optional Function1 callbacks, with one shared instance in goto__3. Every
 * field is fixed to null here, so all instances compare equal and hash to 0. equals and hashCode
 * agree because both look at the same six fields.
 */
package androidx.compose.foundation.text;

import kotlin.jvm.functions.Function1;

public final class t_2 {
    public static final t_2 goto__3 = new t_2();
    public final Function1 if__4 = null;
    public final Function1 for__3 = null;
    public final Function1 new__3 = null;
    public final Function1 try__3 = null;
    public final Function1 case__2 = null;
    public final Function1 else__3 = null;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof t_2)) {
            return false;
        }
        t_2 other = (t_2) obj;
        // Callbacks are compared by reference, not by equals, so two separate lambdas with the
        // same behaviour make the objects unequal.
        return this.if__4 == other.if__4 &&
                for__3 == other.for__3 &&
                new__3 == other.new__3 &&
                try__3 == other.try__3 &&
                case__2 == other.case__2 &&
                else__3 == other.else__3;
    }

    @Override
    public final int hashCode() {
        Function1 function = if__4;
        int i = 0;
        // Each null field counts as 0 in the usual multiply-by-31 chain; with all six null every
        // step stays 0, and the result is 0.
        int hashCode = (function != null ? function.hashCode() : 0) * 31;
        function = for__3;
        int hashCode2 = (hashCode + (function != null ? function.hashCode() : 0)) * 31;
        function = new__3;
        int hashCode3 = (hashCode2 + (function != null ? function.hashCode() : 0)) * 31;
        function = try__3;
        int hashCode4 = (hashCode3 + (function != null ? function.hashCode() : 0)) * 31;
        function = case__2;
        int hashCode5 = (hashCode4 + (function != null ? function.hashCode() : 0)) * 31;
        function = else__3;
        if (function != null) {
            i = function.hashCode();
        }
        return hashCode5 + i;
    }
}
