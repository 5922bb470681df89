package com.me.aichat.ui.role

import androidx.lifecycle.withStarted

class RoleEventCollector2(
    private val fragment: RoleFragment
) {
    suspend operator fun invoke() {
        // Collecting a shared flow never completes normally.
        fragment.viewModel.event.collect { fragment.withStarted(RoleEventHandler(fragment, it)) }
    }
}
