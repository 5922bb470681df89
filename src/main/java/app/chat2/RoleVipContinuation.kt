/*
 * Keeps the suspended state of ExamplesRepository.awaitLoad. On resume it stores the result, sets
 * label's sign bit to mark the call as resumed, and re-enters awaitLoad with itself as the
 * continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.chat2

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class RoleVipContinuation(
    @JvmField val owner: ExamplesRepository,
    completion: ContinuationImpl?,
) : ContinuationImpl(completion) {
    @JvmField
    var label: Int = 0
    @JvmField
    var result: Any? = null
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        this.label = this.label or Int.MIN_VALUE
        return (ExamplesRepository::awaitLoad as Function2<Any?, Continuation<Any?>, Any?>)(owner, this)
    }
}
