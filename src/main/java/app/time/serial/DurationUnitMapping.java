/*
 * Class load sets value to 0 and builds a switch table indexed by DurationUnit ordinal.
 * NANOSECONDS through DAYS get 1 to 7 in that order.
 */
package app.time.serial;

import kotlin.time.DurationUnit;

public abstract class DurationUnitMapping {
    public static final int value;

    static {
        value = 0;
        // The table is sized from DurationUnit.values(), so every ordinal has a slot. A constant
        // missing at runtime throws NoSuchFieldError, which is caught, so its slot stays 0 and the
        // remaining units are still numbered.
        int[] map = new int[DurationUnit.values().length];
        try {
            map[DurationUnit.NANOSECONDS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[DurationUnit.MICROSECONDS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[DurationUnit.MILLISECONDS.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[DurationUnit.SECONDS.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[DurationUnit.MINUTES.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[DurationUnit.HOURS.ordinal()] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[DurationUnit.DAYS.ordinal()] = 7;
        } catch (NoSuchFieldError e) {
        }
    }
}
