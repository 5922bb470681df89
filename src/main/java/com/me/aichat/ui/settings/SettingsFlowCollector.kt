/*
 * Mirrors each languageState emission, inverted, into notificationsEnabledState: true disables
 * notifications and false enables them.
 */
package com.me.aichat.ui.settings

import com.me.aichat.common.SharedFlows
import kotlinx.coroutines.flow.collectLatest

suspend fun SettingActivity.SettingsFlowCollector() {
    SharedFlows.languageState.collectLatest { suppressed ->
        notificationsEnabledState.value = !(suppressed as Boolean)
    }
}
