package com.me.aichat.ui.role

import com.me.aichat.R
import keywords.MessageEvent
import app.events.EventRecorder
import logging.Logger2
import app.proxy.StringDecoder

class RoleRetryingLambda(
    private val viewModel: RoleViewModel
) : suspend (Any?) -> Unit {
    override suspend fun invoke(scope: Any?) {
        viewModel.eventFlow.emit(MessageEvent(R.string.retrying))
        viewModel.repository.ensureRoleConfigLoaded()
        val s = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        EventRecorder.decodeAndPut(byteArrayOf(), byteArrayOf(), Logger2, s)
    }
}
