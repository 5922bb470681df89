/*
 * Carries the resume value, label and saved interceptor for ResultSource.process; each resume
 * records the incoming result first and then re-enters process on the owning ResultSource.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.pages.load

import kotlin.coroutines.jvm.internal.ContinuationImpl

// ResultSource.process 协程的 continuation。
internal class IfStepContinuation(val owner: ResultSource, completion: ContinuationImpl) :
    ContinuationImpl(completion) {
    var inputValue: Result<Any?> = Result.success(null)
    var labelState = 0       // 状态机标签,高位 0x80000000 标记恢复调用
    var interceptor: Interceptor? = null

    override fun invokeSuspend(inputValue: Result<Any?>): Any? {
        this.inputValue = inputValue
        labelState = labelState or Integer.MIN_VALUE
        return owner.process(this)
    }
}
