/*
 * Holds the saved locals and state label for a suspending step that works on fetch results, bitmap
 * options and holders, and re-enters it through else__2.p when resumed. The Suppress lets the file
 * extend the library-internal ContinuationImpl.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.pages.load

import androidx.work.impl.model.else__2
import kotlin.coroutines.Continuation
import app.defaults.BitmapOption
import app.defaults.FetchResult
import app.work.model.DefaultHolder
import kotlin.coroutines.jvm.internal.ContinuationImpl

// 执行结果相关挂起函数的 continuation:保存状态机的局部变量与标签。
internal class ExecuteStepContinuation(completion: Continuation<Any?>) : ContinuationImpl(completion) {
    var firstIndex = 0
    var stateFlags = 0       // 状态机标签,高位 0x80000000 标记恢复调用
    var pendingList: List<*>? = null
    var resultHolder: FetchResult? = null
    var sourceHolder: DefaultHolder? = null
    var sizeHolder: BitmapOption? = null
    var fetchRequest: ExecuteResult? = null
    /**
     * Starts as a successful null and is overwritten on each resume with the value or failure
     * delivered.
     */
    var input: Result<Any?> = Result.success(null)
    var retryCount = 0

    override fun invokeSuspend(input: Result<Any?>): Any? {
        this.input = input
        this.stateFlags = stateFlags or Integer.MIN_VALUE
        return else__2.p(null, null, null, null, this)
    }
}
