/*
 * Fetches plan states from the view model's repository on the calling coroutine's dispatcher, then
 * switches to the main dispatcher so that PlanPriceLoader writes Compose state there. When invoked
 * as a suspend function of a CoroutineScope, it ignores the scope and delegates to run().
 */
package com.me.aichat.ui.subscription

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.Continuation
import kotlinx.coroutines.withContext

class LoadPlansLambda(private val viewModel: SubViewModel) : suspend (CoroutineScope) -> Unit {

    /** The form SubViewModel launches (its last argument is the unused continuation). */
    constructor(viewModel: SubViewModel, completion: Continuation<*>?) : this(viewModel)

    override suspend fun invoke(scope: CoroutineScope) = run()

    // 加载订阅方案
    suspend fun run() {
        val plans = viewModel.repository.fetchPlanStates()
        withContext(Dispatchers.Main) {
            PlanPriceLoader(viewModel, plans).load()
        }
    }
}
