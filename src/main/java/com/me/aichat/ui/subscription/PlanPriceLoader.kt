/*
 * Copies label and description from fetched plan states onto the view model's plans with the same
 * plan id, then builds a map from plan id to formatted price and publishes it in productMap. A
 * week plan is priced from its label, and a monthly plan from its description, or from its label
 * when the description is null. Any plan whose text gets no price from CursorUtil.formatPrice is
 * left out of the map.
 */
package com.me.aichat.ui.subscription

import com.me.aichat.dataclass.pay.BasePlanID
import app.subscription.PlanState
import util.CursorUtil

class PlanPriceLoader(
    private val viewModel: SubViewModel,
    private val plans: List<PlanState>
) {
    fun load() {
        val planList = viewModel.getPlans()
        // If several fetched states share a plan id, the last one in the list wins.
        planList.forEach { plan ->
            plans.forEach { p ->
                if (p.plan == plan.plan) {
                    plan.labelState.value = p.label
                    plan.descriptionState.value = p.description
                }
            }
        }
        val productMap = HashMap<BasePlanID, String>()
        viewModel.getPlans().map { plan ->
            when (plan.plan) {
                BasePlanID.WEEK -> {
                    plan.label?.let { label ->
                        CursorUtil.formatPrice(plan.plan, label)?.let { price ->
                            productMap.put(plan.plan, price)
                        }
                    }
                }

                BasePlanID.MONTHLY -> {
                    (plan.description ?: plan.label)?.let { label ->
                        CursorUtil.formatPrice(plan.plan, label)?.let { price ->
                            productMap.put(plan.plan, price)
                        }
                    }
                }
            }
        }

        // The map is fully built before this single assignment, so readers never see it partly
        // filled.
        viewModel.productMap.value = productMap
    }
}
