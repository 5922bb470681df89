package app.mainthread

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer

import java.lang.reflect.Constructor

/**
 * Creates asynchronous handlers for the main looper.
 * Uses Handler.createAsync on API 28+ and the hidden async constructor before that.
 */
object MainHandler {

    private val mainHandlerOrNull: HandlerWrapper? = runCatching {
        HandlerWrapper(createMainHandler(Looper.getMainLooper()))
    }.getOrNull()

    /** Returns an async handler for [looper], or a plain one when no async variant is available. */
    fun createMainHandler(looper: Looper): Handler {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            return Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java)
                .invoke(null, looper) as Handler
        }

        // Before API 28 the async constructor is hidden, so it is looked up by reflection
        val constructor: Constructor<Handler> = try {
            Handler::class.java.getDeclaredConstructor(
                Looper::class.java,
                Handler.Callback::class.java,
                Boolean::class.javaPrimitiveType
            )
        } catch (e: NoSuchMethodException) {
            return Handler(looper)
        }
        return constructor.newInstance(looper, null, true)
    }

    const val defaultFlag: Int = 0

    @Volatile
    private var choreographer: Choreographer? = null
}
