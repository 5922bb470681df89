package com.me.aichat.ui.role

import access.AccessState
import app.proxy.StringDecoder
import events.BlockedEvent
import events.IndexEvent
import helpers.Support
import reports.ReportChannel

/** Sends the role selection to [viewModel], or a blocked event when access is required but missing. */
class RoleFlowEmitter(
    val checkAccess: Boolean,
    val viewModel: RoleViewModel,
    val index: Int,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(scope: Any?) {
        if (checkAccess) {
            if (!AccessState.isGranted()) {
                viewModel.events.emit(BlockedEvent)
                val message = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                Support.report(byteArrayOf(), byteArrayOf(), ReportChannel, message)
                return
            }
        }
        viewModel.events.emit(IndexEvent(index))
    }
}
