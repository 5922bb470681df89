package app.tracking

import java.util.concurrent.ThreadFactory
import java.util.concurrent.atomic.AtomicInteger

object ThreadFactories {
    /** Makes threads named [name] followed by their number. */
    @JvmStatic
    fun named(name: String): ThreadFactory {
        val count = AtomicInteger()
        return ThreadFactory { runnable -> Thread(runnable, name + count.incrementAndGet()) }
    }
}
