/*
 * Suspend lambda that checks permissions through XXPermissions and reports the result on the view
 * model's events. When granted it emits false; otherwise it records a pending request in
 * ViewFinder and emits true.
 */
package com.me.aichat.common.view.dialog

import com.hjq.permissions.XXPermissions
import app.input.ViewFinder
import app.proxy.StringDecoder
import kotlinx.coroutines.CoroutineScope

class PermissionCheckLambda(
    val viewModel: PermissionsStateViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val required = arrayOf<String>()
        val granted = XXPermissions.isGranted(viewModel.context, *required)
        val events = viewModel.events
        if (granted) {
            events.emit(false)
            // Returning here leaves ViewFinder's pending request unchanged.
            return
        }
        ViewFinder.pendingRequest = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        events.emit(true)
    }
}
