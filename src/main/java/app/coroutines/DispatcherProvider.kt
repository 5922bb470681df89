package app.coroutines

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** The dispatchers the app runs its work on. */
object DispatcherProvider {
    @JvmField
    val IO: CoroutineDispatcher = Dispatchers.IO

    /** The dispatcher of scopes made for background work. */
    @JvmField
    val instance: CoroutineDispatcher = Dispatchers.IO

    @JvmField
    val io: CoroutineDispatcher = Dispatchers.IO

    @JvmField
    val background: CoroutineDispatcher = Dispatchers.IO

    @JvmField
    val DEFAULT: CoroutineDispatcher = Dispatchers.Default

    @JvmField
    val default: CoroutineDispatcher = Dispatchers.Default

    @JvmField
    val defaultDispatcher: CoroutineDispatcher = Dispatchers.Default

    @JvmField
    val dispatcher: CoroutineDispatcher = Dispatchers.Default
}
