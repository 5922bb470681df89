package com.me.aichat.ui.role

import app.proxy.StringDecoder
import event.VipRequiredEvent
import events.IndexEvent
import app.startup.BuilderUtils
import logging.Logger2
import vip.VipManager

/** Sends the role selection to [viewModel], or a blocked event when access is required but missing. */
class RoleFlowEmitter(
    val checkAccess: Boolean,
    val viewModel: RoleViewModel,
    val index: Int,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(scope: Any?) {
        if (checkAccess) {
            if (!VipManager.isVip()) {
                viewModel.events.emit(VipRequiredEvent)
                val message = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                BuilderUtils.decodeAndPut(byteArrayOf(), byteArrayOf(), Logger2, message)
                return
            }
        }
        viewModel.events.emit(IndexEvent(index))
    }
}
