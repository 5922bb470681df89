package com.me.aichat.common.mmkv

/** Records that the app keeps as JSON in its unencrypted MMKV store ([app.settings.CacheStore]). */
object MMKVUnencrypted {

    /** How often the subscription offer was left on one day: the day's time stamp and the count. */
    data class OffData(val dayTime: Long, val count: Int)

    /** A private photo of a chat that the user unlocked: photo id and its URI. */
    data class ChatUnLockPhoto(val id: Int, val uri: String)
}
