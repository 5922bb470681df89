package com.me.aichat.ui.role

import collectors.DispatchingCollector

class RoleEventCollector2(
    private val fragment: RoleFragment
) {
    suspend operator fun invoke() {
        // Collecting a shared flow never completes normally.
        fragment.viewModel.eventFlow.collect(DispatchingCollector(fragment, 24))
    }
}
