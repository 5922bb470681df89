package bundles

import android.os.Bundle

object Bundles {
    /** A [Bundle] holding the given key/value pairs. */
    @JvmStatic
    fun bundleOf(vararg pairs: Pair<String, Any?>): Bundle = androidx.core.os.bundleOf(*pairs)
}
