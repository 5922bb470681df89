package util

object Checks {
    /** Throws for an operation that cannot be done on what it was given (e.g. reducing nothing). */
    @JvmStatic
    fun fail(message: String): Nothing = throw UnsupportedOperationException(message)
}
