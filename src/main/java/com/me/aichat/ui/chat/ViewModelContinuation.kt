@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.me.aichat.ui.chat

import kotlin.coroutines.jvm.internal.ContinuationImpl

// Holds the suspended state of TextChatViewModel.handleChatFlow between resumptions.
class ViewModelContinuation(
    @JvmField val viewModel: TextChatViewModel,
    completion: ContinuationImpl?
) : ContinuationImpl(completion) {

    @JvmField var savedViewModel: TextChatViewModel? = null
    @JvmField var result: Any? = null
    @JvmField var resultFlags: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        // Keep the raw result value, not a boxed Result.
        this.result = result.value
        this.resultFlags = this.resultFlags or Integer.MIN_VALUE
        return viewModel.handleChatFlow(this)
    }
}
