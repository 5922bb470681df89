package app.extras

/** Values keyed by [ExtraKey] that a view model is created with. */
abstract class ExtrasContext {
    val extras: MutableMap<ExtraKey<*>, Any?> = LinkedHashMap()
}
