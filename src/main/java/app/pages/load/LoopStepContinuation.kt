/*
 * Saves the state of Pipeline.forStep between suspensions, including four Ref.ObjectRef cells that
 * hold values shared across its states, and re-enters forStep on resume.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.pages.load

import app.defaults.FetchResult
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.jvm.internal.Ref

// Pipeline.forStep 协程的 continuation。
internal class LoopStepContinuation(
    val owner: Pipeline,
    completion: ContinuationImpl,
) : ContinuationImpl(completion) {
    var inputValue: Result<Any?> = Result.success(null)
    var labelState = 0       // 状态机标签,高位 0x80000000 标记恢复调用
    var resultValue: Any? = null
    var stateValue: Any? = null
    /**
     * Ref.ObjectRef boxes let several states read and reassign the same variable, and holding the
     * box keeps those writes visible after resume.
     */
    var sourceRef: Ref.ObjectRef<Any?>? = null
    var decodeRef: Ref.ObjectRef<Any?>? = null
    var mappedRef: Ref.ObjectRef<Any?>? = null
    var resultRef: Ref.ObjectRef<Any?>? = null
    var fetchResult: FetchResult? = null

    override fun invokeSuspend(inputValue: Result<Any?>): Any? {
        this.inputValue = inputValue
        this.labelState = labelState or Integer.MIN_VALUE
        return Pipeline.forStep(owner, null, null, null, null, this)
    }
}
