package app.coroutines

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.job
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/** Starts and joins coroutines: the launch/withContext calls the app makes through one place. */
object CoroutineLauncher {

    fun launch(
        scope: CoroutineScope,
        context: CoroutineContext? = null,
        start: CoroutineStart? = null,
        block: suspend CoroutineScope.() -> Unit
    ): Job = scope.launch(context ?: EmptyCoroutineContext, start ?: CoroutineStart.DEFAULT, block)

    /** The form with a mask of the arguments left at their defaults (bit 1: context, bit 2: start). */
    fun launch(
        scope: CoroutineScope,
        context: CoroutineContext?,
        start: CoroutineStart?,
        block: suspend CoroutineScope.() -> Unit,
        defaults: Int
    ): Job = launch(
        scope,
        if (defaults and 1 != 0) null else context,
        if (defaults and 2 != 0) null else start,
        block
    )

    /** Launches [block] in a new scope on [context]. */
    fun launch(context: CoroutineContext, block: suspend CoroutineScope.() -> Unit): Job =
        launch(scope(context), block = block)

    /** The job of [context]. */
    fun launch(context: CoroutineContext): Job = context.job

    fun scope(context: CoroutineContext): CoroutineScope = CoroutineScope(context)

    fun createScope(context: CoroutineContext): CoroutineScope = CoroutineScope(context)

    /** A scope of its own for background work; one failed child does not cancel the others. */
    fun newScope(): CoroutineScope = CoroutineScope(SupervisorJob())

    suspend fun join(job: Job) = job.join()

    suspend fun <T> withContext(context: CoroutineContext, block: suspend CoroutineScope.() -> T): T =
        kotlinx.coroutines.withContext(context, block)

    suspend fun <T> withDispatcher(context: CoroutineContext, block: suspend CoroutineScope.() -> T): T =
        kotlinx.coroutines.withContext(context, block)

    suspend fun <T> withDispatcher(context: CoroutineContext, block: suspend () -> T): T =
        kotlinx.coroutines.withContext(context) { block() }

    suspend fun <T> launchWith(context: CoroutineContext, block: suspend CoroutineScope.() -> T): T =
        kotlinx.coroutines.withContext(context, block)

    suspend fun <T> runOn(context: CoroutineContext, block: suspend CoroutineScope.() -> T): T =
        kotlinx.coroutines.withContext(context, block)
}
