/*
 * Bundles the subscription view model's small callbacks into one class and chooses the behavior by
 * branch. Branches read the monthly plan from plans or productMap with fallbacks, manage a
 * cooldown end time kept in CacheStore, or reset remainingMillis or isLoading.
 */
package com.me.aichat.ui.subscription

import app.proxy.StringDecoder
import app.settings.CacheStore
import app.subscription.PlanState
import com.me.aichat.dataclass.pay.BasePlanID
import kotlin.math.abs

class SubViewModelLambda(
    val viewModel: SubViewModel,
    val branch: Int
) : () -> Any? {

    override fun invoke(): Any? = when (branch) {
        // True only when the trial flag is set, the stored time is not in the future and the
        // monthly plan has a non-null description; a stored time 5 seconds ahead blocks it.
        0 -> viewModel.showTrial && CacheStore.getStoredTimestamp() - System.currentTimeMillis() <= 0 &&
            (viewModel.plans.value.find { it.plan == BasePlanID.MONTHLY }?.description ?: null) != null

        // Remaining cooldown; a new one is stored when none is running.
        1 -> {
            // A zero or past stored time starts a new cooldown: the end time becomes now plus
            // cooldownMillis, remainingMillis gets the full length, and the full length is
            // returned.
            val cooldown = if (CacheStore.getStoredTimestamp() == 0L || CacheStore.getStoredTimestamp() <= System.currentTimeMillis()) {
                val nextCooldown = System.currentTimeMillis() + viewModel.cooldownMillis
                CacheStore.store.encode(StringDecoder.decode(byteArrayOf(), byteArrayOf()), nextCooldown)
                viewModel.remainingMillis.class__2(viewModel.cooldownMillis)
                viewModel.cooldownMillis
            } else {
                // A running cooldown returns the gap to its end: an end at 10_000 with now at
                // 7_000 gives 3_000.
                abs(System.currentTimeMillis() - CacheStore.getStoredTimestamp())
            }
            cooldown
        }

        2 -> viewModel.plans.value.find { it.plan == BasePlanID.MONTHLY }?.description ?: StringDecoder.decode(byteArrayOf(), byteArrayOf())
        3 -> viewModel.plans.value.find { it.plan == BasePlanID.MONTHLY }?.label ?: StringDecoder.decode(byteArrayOf(), byteArrayOf())
        4 -> viewModel.productMap.value[BasePlanID.MONTHLY] ?: StringDecoder.decode(byteArrayOf(), byteArrayOf())
        5 -> viewModel.remainingMillis.class__2(0)
        // Falls back to a fresh monthly PlanState when the list has no monthly entry.
        6 -> viewModel.plans.value.find { it.plan == BasePlanID.MONTHLY } ?: PlanState(BasePlanID.MONTHLY)
        else -> {
            // Any other branch clears the loading flag.
            viewModel.isLoading.value = false
            Unit
        }
    }
}

// SubViewModel's click and state callbacks (SubViewModelAction) are this class.
typealias SubViewModelAction = SubViewModelLambda
