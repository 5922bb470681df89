package app.flags

/** Whether bit [index] of [mask] is set. */
fun isFlagSet(index: Int, mask: Int): Boolean = index >= 0 && (mask shr index) and 1 != 0
