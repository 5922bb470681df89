/*
 * Permission callback that sets CacheStore's ready flag and runs the action only when onGranted's
 * boolean is true. Denial never runs the action.
 */
package com.me.aichat.common

import com.hjq.permissions.OnPermissionCallback
import app.settings.CacheStore

class PermissionResultCallback(val callback: () -> Unit) : OnPermissionCallback {
    fun invokeCallback() {
        callback()
    }

    override fun onGranted(result: List<String>, now: Boolean) {
        if (now) {
            CacheStore.setReadyFlag(true)
            callback()
        }
    }

    override fun onDenied(permissions: List<String>, userExit: Boolean) {
        // The flag goes false only when userExit is set and privacy is not yet accepted.
        if (userExit && !CacheStore.isPrivacyAccepted()) {
            CacheStore.setReadyFlag(false)
        } else {
            CacheStore.setReadyFlag(true)
        }
    }
}
