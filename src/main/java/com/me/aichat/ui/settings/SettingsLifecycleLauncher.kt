/*
 * Runs collectSettingsFlow while the activity is at least CREATED, and cancels it once the
 * activity is destroyed.
 */
package com.me.aichat.ui.settings

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

suspend fun SettingActivity.SettingsLifecycleLauncher() {
    lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
        collectSettingsFlow()
    }
}
