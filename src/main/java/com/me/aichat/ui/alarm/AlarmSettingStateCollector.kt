/*
 * Sends each settings-provider message to an EventCollector bound to the activity.
 */
package com.me.aichat.ui.alarm

import app.flow.EventCollector

class AlarmSettingStateCollector(private val activity: AlarmSettingActivity) {

    suspend fun collect() {
        activity.settingsProvider.message.collect(EventCollector(activity, 18))
    }
}
