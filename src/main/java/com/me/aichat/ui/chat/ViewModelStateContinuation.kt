/*
 * On each resumption the result is stored and TextChatViewModel.updateRoleIndex is called again
 * with this same object, so values kept in its fields persist between calls. The suppression
 * reaches the Kotlin library's internal ContinuationImpl and Result.value.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.me.aichat.ui.chat

import kotlin.coroutines.jvm.internal.ContinuationImpl

// Holds the suspended state of TextChatViewModel.updateRoleIndex between resumptions.
class ViewModelStateContinuation(
    @JvmField val viewModel: TextChatViewModel,
    completion: ContinuationImpl?
) : ContinuationImpl(completion) {

    @JvmField var stateLabel: Int = 0
    @JvmField var result: Any? = null
    @JvmField var resultFlags: Int = 0

    @JvmField var viewModel2: TextChatViewModel? = null
    @JvmField var cache: HashMap<Any?, Any?>? = null
    @JvmField var savedViewModel: TextChatViewModel? = null

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        // Keep the raw result value, not a boxed Result.
        this.result = result.value
        // Sets only the sign bit and keeps any lower bits of resultFlags.
        this.resultFlags = this.resultFlags or Integer.MIN_VALUE
        return TextChatViewModel.updateRoleIndex(viewModel, this)
    }
}
