/*
 * Holds a precompiled pattern for a backslash, the letter u and exactly four hex digits of either
 * case.
 */
package app.debug;

import java.util.regex.Pattern;

public abstract class UnicodeEscapes {
    public static final Pattern unicodeEscapePattern = Pattern.compile("\\\\u[0-9a-fA-F]{4}");
}
