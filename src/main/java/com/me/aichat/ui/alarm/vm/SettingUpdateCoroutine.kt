/*
 * Saves one alarm setting through preferences on the IO dispatcher and returns whatever
 * saveAlarmSetting returns.
 */
package com.me.aichat.ui.alarm.vm

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun AlarmSettingViewModel.SettingUpdateCoroutine(topStreamId: Int, flag: Int, settingValue: Int) =
    withContext(Dispatchers.IO) {
        preferences.saveAlarmSetting(topStreamId, flag, settingValue)
    }
