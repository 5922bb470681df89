package bits

import app.flags.isFlagSet

object BitFlags {
    /** Whether bit [index] of [mask] is set. */
    @JvmStatic
    fun isSet(index: Int, mask: Int): Boolean = isFlagSet(index, mask)
}
