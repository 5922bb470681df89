/*
 * Defines one extras key whose default value is the Unit object of Kotlin.
 */
package app.work.model;

import coil3.Extras;

import kotlin.Unit;

public abstract class Defaults {
    public static final Extras.Key DEFAULT_UNIT_VALUE = new Extras.Key(Unit.INSTANCE);
}
