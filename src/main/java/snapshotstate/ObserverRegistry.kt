package snapshotstate

/** Compose snapshot's global write-observer list and its lock (library-internal) under the names the merged TaskDispatcher uses. */
object ObserverRegistry {
    @JvmField val lock = Any()

    @JvmField var observers: List<Any?> = emptyList()
}
