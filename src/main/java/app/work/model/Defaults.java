package app.work.model;

import app.options.OptionKey;

import kotlin.Unit;

public abstract class Defaults {
    /**
     * Option key wrapping Kotlin's Unit singleton; WorkInfoUpdater stores it with Unit as the
     * value.
     */
    public static final OptionKey DEFAULT_UNIT_VALUE = new OptionKey(Unit.INSTANCE);
}
