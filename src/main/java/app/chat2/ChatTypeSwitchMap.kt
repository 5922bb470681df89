package app.chat2

/** RoleChatRepository's ChatType switch: ChatModel → 1, ChatRole → 2, anything else → 0 (the shared table). */
object ChatTypeSwitchMap {
    @JvmStatic
    fun get(ordinal: Int): Int =
        com.me.aichat.notification.ChatTypeSwitchMap.`$SwitchMap$com$me$aichat$dataclass$chat$ChatType`[ordinal]
}
