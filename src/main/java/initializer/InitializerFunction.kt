package initializer

import com.me.aichat.MyApplication

/** A merged initializer lambda chosen by [id]; id 1 makes MyApplication's log tag, its class name. */
class InitializerFunction(val id: Int) : () -> Any {
    override fun invoke(): Any = when (id) {
        1 -> MyApplication::class.java.simpleName
        else -> throw IllegalArgumentException("initializer $id")
    }
}
