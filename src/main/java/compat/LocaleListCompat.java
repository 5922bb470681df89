/*
 * Wraps an android.os.LocaleList in a LocaleListWrapper and builds one from a comma-separated
 * string of language tags. forLanguageTags returns the shared EMPTY instance for null or empty
 * input. Otherwise it turns each piece into a Locale with Locale.forLanguageTag, keeping the input
 * order. Equality compares the wrappers, while hashCode and toString go straight to the platform
 * list.
 */
package compat;

import android.os.LocaleList;

import java.util.Locale;

public final class LocaleListCompat {

    public static final LocaleListCompat EMPTY;

    public final LocaleListWrapper wrapper;

    static {
        Locale[] locales = new Locale[0];
        LocaleList localeList = new LocaleList(locales);
        EMPTY = new LocaleListCompat(new LocaleListWrapper(localeList));
    }

    public LocaleListCompat(LocaleListWrapper localeListWrapper) {
        this.wrapper = localeListWrapper;
    }

    public static LocaleListCompat forLanguageTags(String str) {
        String[] arrayPoint;
        if (str == null || str.isEmpty()) {
            LocaleListCompat composeStrArray = EMPTY;
            return composeStrArray;
        }
        // A limit of -1 keeps trailing empty pieces, so "en,fr," yields three entries, the last
        // from an empty piece.
        arrayPoint = str.split(",", -1);
        Locale[] localeArray = new Locale[arrayPoint.length];
        int forPoint = 0;
        // Runs once per piece and stores each Locale at the same index as its piece.
        do {
            int forPointPoint1 = forPoint;
            if (forPointPoint1 >= arrayPoint.length) {
                break;
            }
            String indexStr = arrayPoint[forPointPoint1];
            // Reading the field makes sure LocaleConstants is initialized
            int none = LocaleConstants.NONE;
            Locale forLocale = Locale.forLanguageTag(indexStr);
            localeArray[forPointPoint1] = forLocale;
            forPoint = forPointPoint1 + 1;
        } while (true);
        return new LocaleListCompat(new LocaleListWrapper(new LocaleList(localeArray)));
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof LocaleListCompat)) return false;
        LocaleListWrapper wrapper = ((LocaleListCompat) obj).wrapper;
        if (this.wrapper.equals(wrapper)) return true;
        return false;
    }

    @Override
    public final int hashCode() {
        // Hashes the platform list directly, which matches the wrapper's own hashCode, so equal
        // objects hash alike.
        return this.wrapper.platformList.hashCode();
    }

    @Override
    public final String toString() {
        return this.wrapper.platformList.toString();
    }
}
