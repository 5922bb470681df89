/*
 * Runs RoleEventCollector2 for the fragment on the main dispatcher, suspending the caller while it
 * collects.
 */
package com.me.aichat.ui.role

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RoleCollectorLauncher(
    private val fragment: RoleFragment
) {
    suspend operator fun invoke() {
        withContext(Dispatchers.Main) {
            RoleEventCollector2(fragment)()
        }
    }
}
