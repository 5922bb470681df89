/*
 * Collects viewModel.eventFlow with an EventCollector built from this dialog, suspending while it
 * collects.
 */
package com.me.aichat.common.view.dialog

import app.flow.EventCollector

suspend fun AlarmDialog.observeNotifyPermission() {

    viewModel.eventFlow.collect(EventCollector(this, 17))
}
