/*
 * Coroutine body that emits the Terminal object into the view model's messageFlow. It is written
 * as a two-state machine so it can suspend if the emit suspends and resume afterwards.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.me.aichat.ui.chat

import keywords.Terminal
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

class TextChatFlowEmitter(
    continuation: Continuation<Any?>?,
    val viewModel: TextChatViewModel
) : SuspendLambda(2, continuation), (CoroutineScope, Continuation<Any?>) -> Any? {
    // Resume point: 0 before the emit, 1 once the emit has been started
    var label = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        TextChatFlowEmitter(completion as Continuation<Any?>, viewModel)

    override fun invoke(p1: CoroutineScope, p2: Continuation<Any?>): Any? = (create(p1, p2) as TextChatFlowEmitter).invokeSuspend(Result.success(Unit))

    override fun invokeSuspend(result: Result<Any?>): Any? {
        when (label) {
            0 -> {
                result.getOrThrow()
                val emit: suspend (Terminal) -> Unit = viewModel.messageFlow::emit
                // This is set before the emit starts, so a resume after suspension lands in branch
                // 1 instead of emitting again.
                label = 1
                // If the emit finishes at once, control falls through to return Unit without
                // suspending.
                if (emit.startCoroutineUninterceptedOrReturn(Terminal, this as Continuation<Unit>) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }

            // This branch runs on resume after suspension, and a failure from the emit is rethrown
            // here.
            1 -> result.getOrThrow()

            else -> throw IllegalStateException(b8.for__2.while__3(byteArrayOf(), byteArrayOf()))
        }
        return Unit
    }
}
