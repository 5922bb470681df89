/*
 * Holds the label, resume value and a saved ResultSource for Pipeline.tryStep; invokeSuspend
 * records the result before re-entering tryStep, so the value is in place when tryStep runs again.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.pages.load

import kotlin.coroutines.jvm.internal.ContinuationImpl

// Pipeline.tryStep 协程的 continuation。
internal class TryStepContinuation(val owner: Pipeline, completion: ContinuationImpl) :
    ContinuationImpl(completion) {
    var inputValue: Result<Any?> = Result.success(null)
    var labelState = 0       // 状态机标签,高位 0x80000000 标记恢复调用
    var resultSource: ResultSource? = null

    override fun invokeSuspend(inputValue: Result<Any?>): Any? {
        this.inputValue = inputValue
        labelState = labelState or Integer.MIN_VALUE
        return owner.tryStep(null, this)
    }
}
