package app.billing

import com.me.aichat.dataclass.pay.BasePlanID
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

@Suppress("LocalVariableName", "UNCHECKED_CAST")
internal class BillingContinuation(
        billingVM: PlanRepository,
        continuation: Continuation<Any?>?
) : ContinuationImpl(continuation) {
    private var billingVM = billingVM
    private var basePlan: BasePlanID? = null
    private var label = 0
    private var tempResult: Any? = null

    override fun invokeSuspend(result: Any?): Any? {
        tempResult = result
        label = label or Int.MIN_VALUE
        return billingVM.findPurchaseForPlan(null, this)
    }
}
