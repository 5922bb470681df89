package app.coroutines.context

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** The dispatchers that repositories run their work on. */
object CoroutineDispatchers {
    @JvmField
    val io: CoroutineDispatcher = Dispatchers.IO

    @JvmField
    val IO: CoroutineDispatcher = Dispatchers.IO

    @JvmField
    val background: CoroutineDispatcher = Dispatchers.IO

    @JvmField
    val dispatcher: CoroutineDispatcher = Dispatchers.Default
}
