/*
 * Waits, checking every 200 ms, until XXPermissions reports the permission granted or the scope
 * stops being active. It then emits PermissionGranted once, but only if the view model's
 * permissionGranted flag is set.
 */
package com.me.aichat.ui.settings

import app.proxy.StringDecoder
import com.hjq.permissions.XXPermissions
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

internal class NotifyPermissionPoller(
    private val viewModel: NotifyPermissionViewModel
) {

    suspend fun poll(scope: CoroutineScope) {
        if (!scope.isActive) {
            return
        }

        delay(200)
        while (!XXPermissions.isGranted(
                viewModel.context,
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
        ) {
            if (!scope.isActive) {
                return
            }
            delay(200)
        }

        if (!viewModel.permissionGranted) {
            return
        }

        // The flag is cleared before emitting, so a later poll does not emit again until index 11
        // of SettingClickAction sets it.
        viewModel.permissionGranted = false
        viewModel.eventFlow.emit(NotifyPermissionViewModel.Event.PermissionGranted)
    }
}
