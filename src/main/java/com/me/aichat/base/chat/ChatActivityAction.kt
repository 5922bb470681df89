/*
 * Does one of two things chosen by kind. When kind is 0 it returns a new ChatActivityHelper for
 * the activity; any other value starts ChatIntentLambda on the main dispatcher and returns Unit.
 */
package com.me.aichat.base.chat

import androidx.lifecycle.lifecycleScope
import app.helper.ChatActivityHelper
import app.proxy.StringDecoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ChatActivityAction(
    private val activity: BaseChatActivity,
    private val kind: Int,
) : () -> Any {

    override fun invoke(): Any {
        if (kind == 0) {
            return ChatActivityHelper(activity)
        }
        activity.getScreenName()
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        // The coroutine runs in the activity's lifecycleScope, so it is cancelled when that
        // lifecycle is destroyed.
        activity.lifecycleScope.launch(Dispatchers.Main, block = ChatIntentLambda(activity))
        return Unit
    }
}
