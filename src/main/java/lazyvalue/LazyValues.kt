package lazyvalue

/** Values made on first use. */
object LazyValues {
    @JvmStatic
    fun <T> of(initializer: () -> T): Lazy<T> = lazy(initializer)
}
