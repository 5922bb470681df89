/*
 * Defines three extras keys whose defaults are the integer 4, the Sentinel object and
 * Boolean.TRUE, each built once in the static initializer.
 */
package app.work.model;

import coil3.Extras;
import app.render2.Sentinel;

public abstract class Constants {
    public static final Extras.Key INTEGER_FOUR;

    public static final Extras.Key NESTED_FOUR;

    public static final Extras.Key TRUE_VALUE;

    static {
        INTEGER_FOUR = new Extras.Key(Integer.valueOf(4));
        NESTED_FOUR = new Extras.Key(Sentinel.INSTANCE);
        TRUE_VALUE = new Extras.Key(Boolean.TRUE);
    }
}
