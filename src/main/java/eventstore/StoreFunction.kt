package eventstore

/** datatransport SQLiteEventStore's function type (library-internal): one step run on a database or cursor. */
fun interface StoreFunction<T, R> {
    fun apply(input: T): R
}
