package app.extras

object ExtrasDefaults {
    /** Holds no values. */
    @JvmField
    val Empty: ExtrasContext = object : ExtrasContext() {}
}
