package botapi

import app.proxy.StringDecoder
import com.google.gson.JsonObject
import com.me.aichat.dataclass.role.BotList
import com.me.aichat.retrofit.implement.botListImpl
import kotlinx.coroutines.flow.Flow

/** The roles of one role type: posts the type's id (under its hidden field name) to the bot list. */
fun requestBotChatList(typeId: Int): Flow<BotList?> {
    val request = JsonObject()
    request.addProperty(StringDecoder.decode(byteArrayOf(), byteArrayOf()), typeId)
    return botListImpl(request)
}
