/*
 * On resume it keeps the Result object as is, sets a flag bit in stateBits and re-enters
 * RoomSuspendHelper.resume with its owner and itself.
 */
package androidx.room

import kotlin.coroutines.jvm.internal.ContinuationImpl

class RoomSuspendContinuation(
    val owner: RoomSuspendHelper,
    completion: ContinuationImpl?
) : ContinuationImpl(completion) {

    var tempResult: Any? = null
    var stateBits = 0

    var result: Any? = null

    override fun invokeSuspend(value: Result<Any?>): Any? {
        result = value
        // ORing Int.MIN_VALUE changes only the sign bit, so the lower bits keep their value.
        stateBits = stateBits or Int.MIN_VALUE
        return RoomSuspendHelper.resume(owner, null, this)
    }
}
