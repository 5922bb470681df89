package app.hashing

object HashUtils {
    /** One step of a generated hashCode: `(value.hashCode() + acc) * multiplier` (0 for null). */
    @JvmStatic
    fun combine(acc: Int, multiplier: Int, value: Any?): Int = (value.hashCode() + acc) * multiplier
}
