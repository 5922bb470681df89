// ContinuationImpl is internal to the Kotlin standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package coroutine

import kotlin.coroutines.Continuation
import app.host.Util
import app.io.stream.ByteSink
import app.ui.screens.SourceResponseBody
import kotlin.coroutines.jvm.internal.ContinuationImpl

class StateMachineContinuation(completion: Continuation<Any?>) : ContinuationImpl(completion) {
    var label: Int = 0
    var source: SourceResponseBody? = null
    var helper: ByteSink? = null

    // Raw (unboxed) result of the last resumption; starts out as null.
    var result: Result<Any?> = Result.success(null)

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        label = label or Int.MIN_VALUE
        return Util.runSuspending(null, this)
    }
}
