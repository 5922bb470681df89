/*
 * A continuation that stores the resume result, along with a file slot and a cache slot, and on
 * resumption hands itself back to NotificationService.downloadRoleDisplay.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.me.aichat.notification

import com.me.aichat.common.FileLoader
import java.io.File
import kotlin.coroutines.jvm.internal.ContinuationImpl

class FileCacheContinuation(
    val fileStore: NotificationService,
    impl: ContinuationImpl) : ContinuationImpl(impl) {
    var result: Result<Any?> = Result.success(null)
    var labelBits = 0
    var file: File? = null
    var cache: FileLoader? = null
    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Sets the top bit of labelBits and keeps the lower bits unchanged, before re-entering
        // downloadRoleDisplay with this same object.
        labelBits = labelBits or Int.Companion.MIN_VALUE
        return NotificationService.downloadRoleDisplay(fileStore, null, this)
    }
}
