/*
 * A suspend lambda that emits ChatEvent into SharedFlows.bufferedFlow once. invoke builds a fresh
 * instance through create and runs it. State 0 rethrows any failure, moves to state 1 and emits.
 * If emit suspends, it returns COROUTINE_SUSPENDED. On resume, state 1 rethrows a failed emit or
 * finishes with Unit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package com.me.aichat.ui.chat

import com.me.aichat.common.SharedFlows
import events.ChatEvent
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import app.proxy.StringDecoder

class FlowCollectingLambda(i: Int, object1: Continuation<Any?>?) :
    SuspendLambda(i, object1), Function2<Any?, Any?, Any?> {
    var label: Int = 0
    override fun create(p1: Any?, fp1: Continuation<*>): Continuation<Unit> {
        // The first argument is ignored, and arity 2 matches Function2.
        val __: Continuation<Any?> = FlowCollectingLambda(2, fp1 as Continuation<Any?>)

        return __ as Continuation<Unit>

    }

    @Override
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1, p2 as Continuation<*>) as FlowCollectingLambda).invokeSuspend(Result.success(Unit))
    }

    @Override
    override fun invokeSuspend(p1: Result<Any?>): Any? {
        val intrinsicsCoroutineSuspended = COROUTINE_SUSPENDED
        when (this.label) {
            0 -> {
                p1.getOrThrow()
                // The label is set before the emit so that a resume after suspension lands in
                // branch 1 instead of emitting a second time.
                this.label = 1
                // Emits the event, passing this lambda as the continuation of the suspending call
                val emit = SharedFlows.bufferedFlow::emit as Function2<Any?, Continuation<Any?>, Any?>
                if (emit(ChatEvent, this) === intrinsicsCoroutineSuspended) {
                    return intrinsicsCoroutineSuspended
                }
            }

            1 -> p1.getOrThrow()
            else -> throw IllegalStateException(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        }
        return Unit
    }
}
