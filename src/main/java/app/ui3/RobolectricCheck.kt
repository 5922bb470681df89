/*
 * Exposes one integer flag, set to zero when the object first initializes.
 */
package app.ui3

import android.os.Build
import java.util.Locale

object RobolectricCheck {
    val ROBOLECTRIC_FLAG: Int

    init {
        ROBOLECTRIC_FLAG = 0
        val lowerCase = Build.FINGERPRINT.lowercase(Locale.ROOT)
        lowerCase == "robolectric"
    }
}
