/*
 * Coroutine body that shows the download-success toast for a LookPhotoActivity and finishes
 * without suspending. invoke makes a fresh copy through create and runs invokeSuspend on it at
 * once, so each launch gets its own instance.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package com.me.aichat.ui.chat

import com.me.aichat.R
import com.me.aichat.common.ToastHelper
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

class DownloadSuccessToast(
    val activity: LookPhotoActivity,
    continuation: Continuation<Any?>?
) : SuspendLambda(2, continuation), (CoroutineScope, Continuation<Any?>) -> Any? {
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        DownloadSuccessToast(activity, completion as Continuation<Any?>)

    override fun invoke(p1: CoroutineScope, p2: Continuation<Any?>): Any? = (create(p1, p2) as DownloadSuccessToast).invokeSuspend(Result.success(Unit))

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // A failed resume result is rethrown here, so no toast appears.
        result.getOrThrow()
        ToastHelper.showToast(activity.repository, activity.getString(R.string.Download_Success))
        return Unit
    }
}
