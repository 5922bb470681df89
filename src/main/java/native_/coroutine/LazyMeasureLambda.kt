// SuspendLambda and throwOnFailure are internal to the standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package native_.coroutine

import config.Job
import app.ui.node.SnapshotHolder
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda

/**
 * Runs as a suspend lambda that takes a ScrollerSession. invoke calls create to build a new
 * instance that holds the session in scope, then starts it with invokeSuspend. In step 0 it sets
 * measureScope.offset from itemProvider.measureOffset(params), builds a SnapshotHolder and a
 * measure block, and calls measureScope.measure with itself as the continuation.
 */
class LazyMeasureLambda(
    val measureScope: MeasureScope,
    val itemProvider: LazyItemProvider,
    val params: LazyMeasureParams,
    val config: Job,
    completion: Continuation<Any?>?,
) : SuspendLambda(2, completion), Function2<ScrollerSession, Continuation<Unit>, Any?> {
    /**
     * label picks the step to run: 0 runs the body and 1 handles the resume after measure
     * suspended. Any other value throws.
     */
    var label: Int = 0
    var scope: Any? = null

    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val measureLambda = LazyMeasureLambda(
            measureScope,
            itemProvider,
            params,
            config,
            completion as Continuation<Any?>
        )
        // The session arrives as create's value and is read back as a ScrollerSession in step 0.
        measureLambda.scope = value
        return measureLambda
    }

    override operator fun invoke(o: ScrollerSession, o1: Continuation<Unit>): Any? {
        // Each call runs on a new instance, so this instance's label and scope stay unchanged.
        return (create(o, o1) as LazyMeasureLambda).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(o: Result<Any?>): Any? {
        when (label) {
            0 -> {
                o.throwOnFailure()
                val scrollerSession = scope as ScrollerSession
                measureScope.offset = itemProvider.measureOffset(params)
                val remeasurement = SnapshotHolder(itemProvider, config, scrollerSession, 18)
                val measureBlock = androidx.compose.foundation.lazy.final__2(itemProvider, measureScope, params, 8)
                // label is set before measure is called, so a later resume through this
                // continuation goes to step 1.
                label = 1
                if (measureScope.measure(remeasurement, measureBlock, this) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
            // On resume, a failed Result from measure is rethrown here. Otherwise the lambda ends
            // with Unit.
            1 -> o.throwOnFailure()
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }
}
