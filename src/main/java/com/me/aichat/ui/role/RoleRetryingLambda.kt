/*
 * Emits a retrying toast event, then suspends until the repository's role config loading call
 * returns.
 */
package com.me.aichat.ui.role

import com.me.aichat.R
import keywords.RoleEvent
import app.startup.BuilderUtils
import logging.Logger2
import app.proxy.StringDecoder

class RoleRetryingLambda(
    private val viewModel: RoleViewModel
) : suspend (Any?) -> Unit {
    override suspend fun invoke(scope: Any?) {
        viewModel.event.emit(RoleEvent.ShowToast(R.string.retrying))
        // Starts only after emit returns, so the toast event is dispatched before loading begins.
        viewModel.repository.ensureRoleConfigLoaded()
        val s = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        BuilderUtils.decodeAndPut(byteArrayOf(), byteArrayOf(), Logger2, s)
    }
}
