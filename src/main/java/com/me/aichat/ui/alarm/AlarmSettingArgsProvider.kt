/*
 * Supplies AlarmSettingActivity with its alarm id and its view-model creation extras.
 */
package com.me.aichat.ui.alarm

import app.io.LambdaDispatcher
import app.input.ViewFinder

class AlarmSettingArgsProvider(private val activity: AlarmSettingActivity) {
    fun provideAlarmId(): Long? {
        // Null without an intent; -1L when the extra is absent.
        return activity.intent?.getLongExtra(AlarmSettingActivity.SETTINGS_KEY, -1L)
    }

    fun provideCreationExtras() =
        ViewFinder.withCreationCallback(activity.defaultViewModelCreationExtras, LambdaDispatcher(activity, 10))
}
