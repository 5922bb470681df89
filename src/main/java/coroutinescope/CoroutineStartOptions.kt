package coroutinescope

import app.coroutines.DispatcherProvider
import kotlin.coroutines.CoroutineContext

/** The context of scopes made for background work. */
object CoroutineStartOptions {
    @JvmField
    val instance: CoroutineContext = DispatcherProvider.instance
}
