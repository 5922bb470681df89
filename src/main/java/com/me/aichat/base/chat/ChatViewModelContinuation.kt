/*
 * Stores the resumed result and a flag word, then calls syncChatState again on the held view
 * model, passing itself as the continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.me.aichat.base.chat

import com.me.aichat.ui.chat.TextChatViewModel
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class ChatViewModelContinuation(
    val viewModel: TextChatViewModel,
    completion: ContinuationImpl,
) : ContinuationImpl(completion) {
    var flags: Int = 0
    var savedViewModel: BaseChatViewModel<*, *>? = null
    var result: Any? = null

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Sets the sign bit of flags and leaves the lower bits as they were.
        flags = flags or Int.MIN_VALUE
        // The view model is passed as both receiver and first argument.
        return (BaseChatViewModel<Any, Any>::syncChatState as Function3<Any?, Any?, Continuation<Any?>, Any?>)(viewModel, viewModel, this)
    }
}
