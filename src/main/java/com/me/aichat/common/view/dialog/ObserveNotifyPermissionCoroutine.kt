package com.me.aichat.common.view.dialog

import app.flow.EventCollector

suspend fun AlarmDialog.observeNotifyPermission() {

    notifyPermissionVM.eventFlow.collect(EventCollector(this, 17))
}
