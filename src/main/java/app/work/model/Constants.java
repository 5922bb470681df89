package app.work.model;

import app.options.OptionKey;
import app.render2.Sentinel;

public abstract class Constants {
    public static final OptionKey INTEGER_FOUR;

    public static final OptionKey NESTED_FOUR;

    /**
     * Each key wraps one fixed value; NESTED_FOUR wraps Sentinel.INSTANCE rather than an Integer.
     */
    public static final OptionKey TRUE_VALUE;

    static {
        INTEGER_FOUR = new OptionKey(Integer.valueOf(4));
        NESTED_FOUR = new OptionKey(Sentinel.INSTANCE);
        TRUE_VALUE = new OptionKey(Boolean.TRUE);
    }
}
