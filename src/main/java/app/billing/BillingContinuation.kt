/*
 * Resumes PlanRepository.findPurchaseForPlan: each invokeSuspend keeps the incoming result, marks
 * label, and calls that function again with billingVM, a null second argument and this object as
 * its continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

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

    override fun invokeSuspend(result: Result<Any?>): Any? {
        tempResult = result
        // OR with Int.MIN_VALUE sets only the sign bit, so a label of 2 becomes -2147483646 and
        // the lower bits survive.
        label = label or Int.MIN_VALUE
        return (PlanRepository::findPurchaseForPlan as Function3<Any?, Any?, Continuation<Any?>, Any?>)(billingVM, null, this)
    }
}
