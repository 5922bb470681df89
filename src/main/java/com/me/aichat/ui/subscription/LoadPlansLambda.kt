package com.me.aichat.ui.subscription

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LoadPlansLambda(private val viewModel: SubViewModel) {

    // 加载订阅方案
    suspend fun run() {
        val plans = viewModel.repository.fetchPlanStates()
        withContext(Dispatchers.Main) {
            PlanPriceLoader(viewModel, plans).load()
        }
    }
}
