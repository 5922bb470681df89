package app.chat2

import kotlin.coroutines.jvm.internal.ContinuationImpl

class RoleVipContinuation(
    @JvmField val owner: ExamplesRepository,
    completion: ContinuationImpl?,
) : ContinuationImpl(completion) {
    @JvmField
    var label: Int = 0
    @JvmField
    var result: Any? = null
    public override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        this.label = this.label or Int.MIN_VALUE
        return owner.awaitLoad(this)
    }
}
