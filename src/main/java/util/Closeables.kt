package util

import java.io.Closeable

object Closeables {
    /** Closes [closeable]; a failure while closing after [cause] is added to [cause] instead of replacing it. */
    @JvmStatic
    fun closeFinally(closeable: Closeable?, cause: Throwable?) {
        when {
            closeable == null -> {}
            cause == null -> closeable.close()
            else -> try {
                closeable.close()
            } catch (closeException: Throwable) {
                cause.addSuppressed(closeException)
            }
        }
    }
}
