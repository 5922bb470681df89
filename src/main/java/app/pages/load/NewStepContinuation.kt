/*
 * Keeps the locals of Pipeline.executeStep while it is suspended and sends each resume back into
 * executeStep on the owner, with null in the five argument slots so only these fields carry state.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.pages.load

import app.defaults.BitmapOption
import app.defaults.FetchResult
import app.work.model.DefaultHolder
import app.work.model.StateLists
import kotlin.coroutines.jvm.internal.ContinuationImpl

// Pipeline.executeStep 协程的 continuation。
internal class NewStepContinuation(val owner: Pipeline, completion: ContinuationImpl) :
    ContinuationImpl(completion) {
    var phase = 0
    var inputValue: Result<Any?> = Result.success(null)
    var outputValue: Any? = null
    var labelState = 0       // 状态机标签,高位 0x80000000 标记恢复调用
    var cacheHolder: FetchResult? = null
    var fetchHolder: StateLists? = null
    var drawableHolder: BitmapOption? = null
    var decoderHolder: DefaultHolder? = null

    override fun invokeSuspend(inputValue: Result<Any?>): Any? {
        this.inputValue = inputValue
        // OR leaves the low bits, the current state label, unchanged while setting the resume bit.
        this.labelState = labelState or Integer.MIN_VALUE
        return owner.executeStep(null, null, null, null, null, this)
    }
}
