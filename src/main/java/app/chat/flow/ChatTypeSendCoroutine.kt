/*
 * Branches on a chat type to run one of two BuilderUtils.decodeAndPut calls, or to write an error
 * log entry.
 */
package app.chat.flow

import android.util.Log
import logging.Logger2
import app.proxy.StringDecoder
import app.startup.BuilderUtils
import com.me.aichat.dataclass.chat.ChatType

/**
 * A null type takes the else branch, as does any type other than ChatModel and ChatRole.
 */
suspend fun ChatTypeSendCoroutine(type: ChatType?) {
    when (type) {
        ChatType.ChatModel -> BuilderUtils.decodeAndPut(
            byteArrayOf(),
            byteArrayOf(),
            Logger2,
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
        )
        ChatType.ChatRole -> BuilderUtils.decodeAndPut(
            byteArrayOf(),
            byteArrayOf(),
            Logger2,
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
        )
        else -> {
            // StringDecoder.decode produces both the tag and the message at call time.
            val num = Log.e(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            )
        }
    }
}
