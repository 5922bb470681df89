package prefs

import app.proxy.StringDecoder
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.tencent.mmkv.MMKV

/**
 * Chat settings kept between runs: the current user id, the running chat index, the state of the
 * quota tip (0 not shown, 1 shown) and the photo chosen per role (role id to photo URI).
 */
object ChatPrefs {

    val KEY_USER_ID: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    val KEY_CHAT_INDEX: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    private val tipStateKey = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    private val rolePhotoKey = StringDecoder.decode(byteArrayOf(), byteArrayOf())

    val mmkv: MMKV
        get() = MMKV.defaultMMKV()

    var tipState: Int
        get() = mmkv.decodeInt(tipStateKey, 0)
        set(value) {
            mmkv.encode(tipStateKey, value)
        }

    fun rolePhotoMap(): HashMap<Int, String>? {
        val json = mmkv.decodeString(rolePhotoKey) ?: return null
        return try {
            GsonBuilder().create().fromJson(json, object : TypeToken<HashMap<Int, String>>() {}.type)
        } catch (e: Throwable) {
            null
        }
    }
}
