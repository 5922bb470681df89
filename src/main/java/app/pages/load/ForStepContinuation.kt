/*
 * Keeps the locals of Pipeline.ifStep across suspension points, so the cache key, fetch result,
 * bitmap option, holder and state lists survive between calls. On resume it stores the result,
 * flags the label and calls ifStep again with owner and this continuation, passing null for the
 * other six arguments.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.pages.load

import app.cache.CacheKey
import app.defaults.BitmapOption
import app.defaults.FetchResult
import app.work.model.DefaultHolder
import app.work.model.StateLists
import kotlin.coroutines.jvm.internal.ContinuationImpl

// Pipeline.ifStep 协程的 continuation。
internal class ForStepContinuation(val owner: Pipeline, completion: ContinuationImpl) :
    ContinuationImpl(completion) {
    var inputValue: Any? = null
    var bitmapOption: BitmapOption? = null
    var decoderHolder: DefaultHolder? = null
    var phase = 0
    var stateLists: StateLists? = null
    var cacheKey: CacheKey? = null
    var labelState = 0       // 状态机标签,高位 0x80000000 标记恢复调用
    var resultValue: Result<Any?> = Result.success(null)
    var fetchResult: FetchResult? = null

    override fun invokeSuspend(resultValue: Result<Any?>): Any? {
        this.resultValue = resultValue
        labelState = labelState or Integer.MIN_VALUE
        return Pipeline.ifStep(owner, null, null, null, null, null, null, this)
    }
}
