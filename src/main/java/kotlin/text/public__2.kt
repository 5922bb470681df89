package kotlin.text

/** Renamed standard-library helper: string equality that ignores case (String.equals(other, ignoreCase = true)). */
object public__2 {
    @JvmStatic
    fun this__3(value: String?, other: String?): Boolean = value.equals(other, ignoreCase = true)
}
