/*
 * Holds the arguments for one call and, when load runs, passes them together with the owner's
 * application to FloatingWindowHelper.showFloatingView.
 */
package com.me.aichat.notification

import chatparams.NotifyInfo

class ApplicationInitLambda(
    private val owner: FloatingWindowHelper,
    private val context: NotifyInfo,
    private val onStart: () -> Unit,
    private val onResult: (Int) -> Unit,
    private val onCancel: () -> Unit,
    private val sourceTag: String) {
    suspend fun load() {
        val application = owner.application
        owner.showFloatingView(application, context, onStart, onResult, onCancel, sourceTag)
    }
}
