package factories

/** The default factory: a single shared instance. */
object DefaultFactory
