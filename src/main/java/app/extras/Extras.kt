/*
 * Typed extras indexed by ExtraKey and seeded from another ExtrasContext; get casts stored values
 * back to the key's type.
 */
package app.extras

class Extras(
    initialExtras: ExtrasContext
) : ExtrasContext() {
    constructor() : this(initialExtras = ExtrasDefaults.Empty)

    init {
        extras += initialExtras.extras
    }

    operator fun <T> set(key: ExtraKey<T>, value: T?) {
        extras[key] = value
    }
    @Suppress("UNCHECKED_CAST")
    operator fun <T> get(key: ExtraKey<T>): T? = extras[key] as T?
}
