package com.me.aichat.dataclass.chat

import androidx.annotation.Keep

/**
 * The two kinds of chat: with an AI model or with an AI character (role).
 * [tag] is the int that travels in intent extras and in the cloud's notification data.
 */
@Keep
enum class ChatType(val tag: Int) {
    ChatModel(1),
    ChatRole(2);

    companion object {
        /** The type whose [tag] is [value]; an unknown value falls back to [ChatModel]. */
        @JvmStatic
        fun fromValue(value: Int): ChatType = entries.firstOrNull { it.tag == value } ?: ChatModel

        @JvmStatic
        fun resolve(value: Int): ChatType = fromValue(value)
    }
}
