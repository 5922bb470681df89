package user

import com.tencent.mmkv.MMKV
import java.util.UUID

/** The id of this install's user: made once (a random UUID) and kept in MMKV. */
object UserSession {
    private const val KEY_ID = "user_session_id"

    fun currentUserId(): String {
        val mmkv = MMKV.defaultMMKV()
        val saved = mmkv.decodeString(KEY_ID)
        if (saved != null) {
            return saved
        }
        val id = UUID.randomUUID().toString()
        mmkv.encode(KEY_ID, id)
        return id
    }
}
