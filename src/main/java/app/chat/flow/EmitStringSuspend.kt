/*
 * Runs a one-shot suspend block that wraps the captured String in a TextTitle and emits it on
 * SharedFlows.eventFlow, with label tracking two states. invoke makes a fresh instance through
 * create and starts it with a successful Unit result. If emit suspends, the resume re-enters
 * invokeSuspend in state 1.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.chat.flow

import app.proxy.StringDecoder
import com.me.aichat.common.SharedFlows
import keywords.TextTitle
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.throwOnFailure

/** Emits a [TextTitle] carrying [text] on the shared event flow. */
internal class EmitStringSuspend(val text: String, completion: Continuation<Any?>?) :
    SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    /**
     * 0 before emitting; 1 once emit has been called, when a resume only checks the result for
     * failure.
     */
    var label = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                result.throwOnFailure()
                val eventFlow = SharedFlows.eventFlow
                val event = TextTitle(text)
                label = 1
                // label changes before the call so that a later resume does not emit a second
                // TextTitle; a suspended emit returns COROUTINE_SUSPENDED upward.
                if ((eventFlow::emit as Function2<Any?, Continuation<Any?>, Any?>)(event, this) === suspended) {
                    return suspended
                }
            }
            1 -> result.throwOnFailure()
            else -> throw IllegalStateException(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        }
        return Unit
    }

    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        // Carries the same text into the new instance and ignores the value argument.
        return EmitStringSuspend(text, completion as Continuation<Any?>) as Continuation<Unit>
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1, p2 as Continuation<*>) as EmitStringSuspend).invokeSuspend(Result.success(Unit))
    }

}
