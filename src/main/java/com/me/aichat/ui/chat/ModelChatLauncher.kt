/*
 * Lifecycle action for ModelTextChatActivity, chosen by mode: 0 starts a coroutine on the
 * activity's lifecycle scope, and any other value reopens the chat screen for modelId.
 */
package com.me.aichat.ui.chat

import android.content.Intent
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import com.me.aichat.dataclass.chat.ChatType
import kotlinx.coroutines.launch
import logging.Logger2 as Logger

class ModelChatLauncher(
    val activity: ModelTextChatActivity,
    val modelId: Int,
    val mode: Int
) : () -> Unit {
    override fun invoke() {
        when (mode) {
            0 -> activity.lifecycleScope.launch(
                    block = { ActivityLoadSuspend(activity, modelId) }
            )

            else -> {
                // The new screen gets three extras: the model id, a fixed 0 and the chat-model
                // type tag.
                val args = bundleOf(
                    b8.for__2.while__3(
                        byteArrayOf(),
                        byteArrayOf()
                    ) to modelId,
                    b8.for__2.while__3(
                        byteArrayOf(),
                        byteArrayOf()
                    ) to 0,
                    b8.for__2.while__3(
                        byteArrayOf(),
                        byteArrayOf()
                    ) to ChatType.ChatModel.tag
                )
                val intent = Intent(activity, ModelTextChatActivity::class.java)
                intent.putExtras(args)
                activity.startActivity(intent)
                // The log message ends with the model id.
                Logger.log(b8.for__2.while__3(byteArrayOf(), byteArrayOf()), b8.for__2.while__3(byteArrayOf(), byteArrayOf()) + modelId)
                // Finishing after startActivity replaces the current chat screen instead of
                // stacking a second copy on the back stack.
                activity.finish()
            }
        }
    }
}
