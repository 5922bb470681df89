/*
 * On resume it keeps the Result object as is, sets the sign bit of stateBits and re-enters
 * owner.resumeIndexed with a null first argument and itself.
 */
package androidx.room

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class RoomSuspendContinuationIndexed(
    val owner: SuspendHelperIndexed,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {

    var helper: SuspendHelperIndexed? = null
    var ints: IntArray? = null
    var stateBits = 0

    var result: Any? = null

    override fun invokeSuspend(value: Result<Any?>): Any? {
        result = value
        stateBits = stateBits or Int.MIN_VALUE
        return owner.resumeIndexed(null, this)
    }
}
