/*
 * Maps an action id to work launched in the view model's scope: 0 runs RoleUpdatingLoader, 1
 * retries, 2 emits OpenConsent, 3 starts collecting tick events and 4 emits OpenResult. invoke
 * returns right after launching, so the work runs asynchronously, and any other id launches
 * nothing.
 */
package com.me.aichat.ui.role

import androidx.lifecycle.viewModelScope
import app.coroutines.CoroutineLauncher
import app.startup.BuilderUtils
import logging.Logger2
import app.proxy.StringDecoder

class RoleActionDispatcher(
    private val viewModel: RoleViewModel,
    private val actionId: Int
) : () -> Unit {
    override fun invoke() {
        when (actionId) {
            0 -> {
                CoroutineLauncher.launch(
                    viewModel.viewModelScope,
                    block = { RoleUpdatingLoader(viewModel)() }
                )
                val s = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                BuilderUtils.decodeAndPut(byteArrayOf(), byteArrayOf(), Logger2, s)
            }
            1 -> {
                // Set before the launch so the loading flag is already true while the retry
                // coroutine waits on the repository.
                viewModel.setLoading(true)
                CoroutineLauncher.launch(viewModel.viewModelScope, block = RoleRetryingLambda(viewModel))
            }
            2 -> {
                CoroutineLauncher.launch(viewModel.viewModelScope, block = RoleFlowEmitLambda(viewModel))
            }
            3 -> {
                // Each call with id 3 starts another collector, so calling it twice means each
                // tick is handled by both.
                CoroutineLauncher.launch(viewModel.viewModelScope, block = RoleEventCollector(viewModel))
            }
            4 -> {
                CoroutineLauncher.launch(viewModel.viewModelScope, block = RoleIdleEmitLambda(viewModel))
                val s = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                BuilderUtils.decodeAndPut(byteArrayOf(), byteArrayOf(), Logger2, s)
            }
            else -> {
                viewModel.viewModelTag
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            }
        }
    }
}
