package prefs

import android.content.Context
import app.proxy.StringDecoder
import app.settings.CacheStore
import com.tencent.mmkv.MMKV

/**
 * App-wide settings read at start-up by MyApplication: the version code stored by the last run
 * (0 on a fresh install), the install flag (-1 until set: 0 fresh install, 1 update) and the
 * chosen language (the one the language screen saves in [CacheStore]).
 */
object AppPreferences {

    private val versionKey = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    private val installFlagKey = StringDecoder.decode(byteArrayOf(), byteArrayOf())

    val storage: MMKV
        get() = MMKV.defaultMMKV()

    fun getLanguage(context: Context): String = CacheStore.getLanguage(context)

    fun getStoredVersion(): Int = storage.decodeInt(versionKey, 0)

    fun getInstallFlag(): Int = storage.decodeInt(installFlagKey, -1)

    fun setInstallFlag(flag: Int) {
        storage.encode(installFlagKey, flag)
    }
}
