/*
 * Holds a platform LocaleList and forwards equals, hashCode and toString to it, so two wrappers
 * are equal exactly when their lists are equal.
 */
package compat;

import android.os.LocaleList;

public final class LocaleListWrapper {
    public final LocaleList platformList;

    public LocaleListWrapper(LocaleList localeList) {
        this.platformList = localeList;
    }

    @Override
    public final boolean equals(Object obj) {
        // Any object that is not a wrapper, null included, is unequal.
        if (!(obj instanceof LocaleListWrapper)) return false;
        LocaleList localeList = ((LocaleListWrapper) obj).platformList;
        if (this.platformList.equals(localeList)) return true;
        return false;
    }

    @Override
    public final int hashCode() {
        return this.platformList.hashCode();
    }

    @Override
    public final String toString() {
        return this.platformList.toString();
    }
}
