/*
 * Key pairing a Theme with configuration flags. Two keys are equal only when the themes are equal
 * and the flags match, so the same theme under different flags gives separate entries.
 */
package ui.resources.cache

import android.content.res.Resources

class ThemeKey(
    val theme: Resources.Theme,
    val configFlags: Int,
) {
    override fun equals(other: kotlin.Any?): Boolean {
        if (this === other) return true
        if (other !is ThemeKey) return false
        if (theme != other.theme) return false
        if (configFlags != other.configFlags) return false
        return true
    }

    override fun hashCode(): Int {
        var result = theme.hashCode()
        // For a theme hash of 1 and flags of 3, this gives 31 * 1 + 3 = 34, which is consistent
        // with equals.
        result = 31 * result + configFlags
        return result
    }

    override fun toString(): String {
        return "Key(theme=$theme$configFlags)"
    }
}
