/*
 * If the activity's intent has a certain boolean extra set to true, runs the back-press handler's
 * handle, then calls attach in every case, even with no intent.
 */
package com.me.aichat.base.chat

import app.proxy.StringDecoder
import kotlinx.coroutines.CoroutineScope

class ChatIntentLambda(
    val activity: BaseChatActivity,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val intent = activity.intent
        if (intent != null && intent.getBooleanExtra(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                false
            )
        ) {
            activity.getScreenName()
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            activity.backPressHandler.handle()
        }
        activity.backPressHandler.attach()
    }
}
