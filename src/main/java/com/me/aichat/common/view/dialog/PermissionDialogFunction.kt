/*
 * Click callback for PermissionDialog chosen by caseIndex. Index 0 records the current time in
 * ComposeHelpers.lastUpdateTime and hands RequestFloatingPermissionCoroutine to CoroutineLauncher
 * with the dialog view's lifecycleScope; any other index calls requestPermissions at once with the
 * same componentManager.
 */
package com.me.aichat.common.view.dialog

import androidx.lifecycle.lifecycleScope
import app.cache.ComposeHelpers
import app.coroutines.CoroutineLauncher
import dagger.hilt.android.internal.managers.const__2

class PermissionDialogFunction(
    private val dialog: PermissionDialog,
    private val componentManager: const__2,
    private val caseIndex: Int
) : Function0<Unit> {
    override fun invoke() {
        when (caseIndex) {
            0 -> {
                ComposeHelpers.lastUpdateTime = System.currentTimeMillis()
                // viewLifecycleOwner throws if the dialog has no view, so this branch must run
                // while that view exists.
                CoroutineLauncher.launch(
                    dialog.viewLifecycleOwner.lifecycleScope,
                    block = RequestFloatingPermissionCoroutine(
                        dialog,
                        componentManager,
                        null
                    )
                )
            }

            else -> {
                dialog.requestPermissions(componentManager)
            }
        }
    }
}
