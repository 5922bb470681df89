/*
 * The static initializer sets NONE to 0 and builds two Locale objects without keeping them.
 */
package compat;

import java.util.Locale;

public abstract class LocaleConstants {

    public static final int NONE;

    static {
        NONE = 0;
        // Android pseudo-locales
        new Locale("en", "XA");
        new Locale("ar", "XB");
    }
}
