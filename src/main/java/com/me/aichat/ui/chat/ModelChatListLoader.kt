/*
 * Coroutine body that asks the activity's chat view model for random questions and publishes them
 * into connectionStatus. It completes without suspending.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package com.me.aichat.ui.chat

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

class ModelChatListLoader(
    val activity: ModelTextChatActivity,
    continuation: Continuation<Any?>?
) : SuspendLambda(2, continuation), (CoroutineScope, Continuation<Any?>) -> Any? {
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        ModelChatListLoader(activity, completion as Continuation<Any?>)

    override fun invoke(p1: CoroutineScope, p2: Continuation<Any?>): Any? = (create(p1, p2) as ModelChatListLoader).invokeSuspend(Result.success(Unit))

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // A failed resume result is rethrown before the view model is asked.
        result.getOrThrow()
        val messageList = activity.chatViewModel.pickRandomQuestions()
        // A null result leaves connectionStatus holding its previous value.
        if (messageList != null) {
            activity.connectionStatus.value = messageList
        }
        return Unit
    }
}
