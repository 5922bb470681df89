/*
 * Resume frame for finishSending: on each resume it stores the incoming result, sets label's top
 * bit and calls finishSending again, passing itself as the continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package com.me.aichat.ui.chat

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class ChatRequestContinuation(continuation: Continuation<Any?>?) :
    ContinuationImpl(continuation) {
    var viewModel: TextChatViewModel? = null
    var result: Any? = null
    var label: Int = 0
    @Override
    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // ORing in 0x80000000 sets only the highest bit, so the lower bits that hold the state
        // number stay as they were.
        label = label or 0x80000000.toInt()
        // Re-enters the suspending function with this continuation so it resumes its state machine
        return (LazyInitializer2::finishSending as Function2<Any?, Continuation<Any?>, Any?>)(null, this)
    }

}
