package hash

/** One step of a data class's hash: adds [value]'s hash to [hash], then multiplies by [factor]. */
object HashCombiner {
    @JvmStatic
    fun combine(hash: Int, factor: Int, value: String?): Int = (hash + (value?.hashCode() ?: 0)) * factor
}
