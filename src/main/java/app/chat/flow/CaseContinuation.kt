@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.chat.flow

import app.state.FlagRepository
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/** Continuation of [FlagRepository.flagState]: stores the resumed result and re-enters the call. */
internal class CaseContinuation(val repository: FlagRepository, completion: Continuation<Any?>?) : ContinuationImpl(completion) {
    var label = 0

    var savedRepository: FlagRepository? = null

    var result: Result<Any?> = Result.success(null)

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result

        // The sign bit marks the call as a resumption of the suspended state machine.
        this.label = this.label or Int.MIN_VALUE

        return repository.flagState(this)
    }

}
