/*
 * Runs block and then resumes the continuation with true the first time a bitmap arrives; the flag
 * stops a second resume.
 */
package com.me.aichat.common

import android.graphics.Bitmap
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

class OneShotBitmapCallback(
    private val block: () -> Unit,
    private val continuation: CancellableContinuation<Boolean>
) {
    private var resumed = false

    fun onBitmapLoaded(bitmap: Bitmap) {
        if (resumed) return
        resumed = true
        block()
        continuation.resume(true)
    }
}
