package com.me.aichat.ui.start.guide.fragment

import kotlinx.coroutines.flow.L_2

@Suppress("FunctionName")
class GuideFlowCollectLambda(val fragment: GuideFragment) {
    suspend operator fun invoke() {
        fragment.uiState.collect(L_2(GuideStateCollector(fragment, 0)))
    }
}
