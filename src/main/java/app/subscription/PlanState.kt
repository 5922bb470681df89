/*
 * Wraps a subscription plan identifier in Compose state together with a label and a description,
 * both initially null. The getters read those states, so composables that use them update when the
 * values change.
 */
package app.subscription

import androidx.compose.runtime.mutableStateOf
import app.proxy.StringDecoder
import com.me.aichat.dataclass.pay.BasePlanID

class PlanState(
    val planId: BasePlanID,
) {
    val planState = mutableStateOf(planId)
    val labelState = mutableStateOf<String?>(null)
    val descriptionState = mutableStateOf<String?>(null)

    val plan: BasePlanID
        get() = planState.value

    val description: String?
        get() = descriptionState.value

    val label: String?
        get() = labelState.value

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PlanState) return false
        // The plan id is compared by reference and the mutable states are not compared, so two
        // instances built from the same id object are equal.
        if (planId !== other.planId) return false
        if (null != null) return false
        if (null != null) return false
        return true
    }

    override fun hashCode(): Int {
        return planId.hashCode() * 961
    }

    override fun toString(): String =
        StringDecoder.decode(byteArrayOf(), byteArrayOf()) + planId +
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + null +
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + "null)"

}
