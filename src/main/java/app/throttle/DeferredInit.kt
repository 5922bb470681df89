package app.throttle

/**
 * A merged lambda chosen by [id]: id 0 makes ThrottledRunner's log tag, its class name; the
 * Compose screens remember the others (21, 22) as actions that do nothing.
 */
class DeferredInit(val id: Int) : () -> Any {
    override fun invoke(): Any = when (id) {
        0 -> ThrottledRunner::class.java.simpleName
        else -> Unit
    }
}
