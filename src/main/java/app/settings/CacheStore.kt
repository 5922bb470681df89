/*
 * Keeps app settings and small state objects in the default MMKV store, one key per value. Scalars
 * are read with typed decode calls that return a default when the key is absent. Structured values
 * (exit data, show-time config, off data, photo, background and alarm maps) are written as Gson
 * JSON strings and read back with the matching Type helper. Each save replaces the whole stored
 * value. A few getters write a default or a generated value on their first call, so reading can
 * change the store.
 */
package app.settings

import android.content.Context
import android.icu.util.Calendar
import app.datetime.DateTimeUtils
import app.proxy.StringDecoder
import com.google.gson.GsonBuilder
import com.me.aichat.common.mmkv.AlarmQueueJson
import com.me.aichat.common.mmkv.AlarmQueueType
import com.me.aichat.common.mmkv.ChatPrivatePhotoJson
import com.me.aichat.common.mmkv.ChatPrivatePhotoType
import com.me.aichat.common.mmkv.MMKVUnencrypted
import com.me.aichat.common.mmkv.ModelBackgroundJson
import com.me.aichat.common.mmkv.ModelBackgroundType
import com.me.aichat.common.mmkv.OffDataJson
import com.me.aichat.common.mmkv.OffDataType
import com.me.aichat.common.mmkv.SubInductionDialogDataJson
import com.me.aichat.dataclass.notify.ExitAppData
import com.me.aichat.dataclass.notify.ShowTimeConfig
import com.tencent.mmkv.MMKV
import java.util.Date

object CacheStore {

    /**
     * Looked up on every access, not cached; MMKV has to be initialized before any member of this
     * object runs.
     */
    val store: MMKV
        get() = MMKV.defaultMMKV()

    val instance: CacheStore
        get() = this

    /**
     * These keys are computed once, when the object is first used, while many methods below decode
     * their key inline on every call.
     */
    val timestampKey = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    val channelKey = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    val readyFlagKey = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    val languageKey = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    val pushKey = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    val dayKey = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    val queueCounterKey = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    val counterKey = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    val exitAppDataKey = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    val accountKey = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    val chatKey = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    val modelBackgroundKey = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    val showTimeConfigKey = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    private val installTimeKey = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    val roleChatKey = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    val adCloseTimeKey = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    val openAdCloseTimeKey = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    val KEY_LAST_AD_TIME = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    val KEY_FIRST_INSTALL_TIME = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    private val privacyAcceptedKey = StringDecoder.decode(byteArrayOf(), byteArrayOf())

    // The stored install time; -1 until it was recorded
    val installTime: Long
        get() = store.decodeLong(installTimeKey, -1L)

    /**
     * Reads false until something stores true under this key.
     */
    fun isPrivacyAccepted(): Boolean = store.decodeBool(privacyAcceptedKey, false)

    // The first role-config load stopped: the next start loads it as a first launch again
    fun setFirstLaunch() {
        store.encode(readyFlagKey, true)
    }

    // Alarm id to trigger time, as the alarm queue keeps them
    fun loadAlarmTimes(): HashMap<Long, Long> = getAlarmQueue()


    /**
     * False when the key has never been written.
     */
    val shouldShowPrivacyPolicy: Boolean
        get() {
            return store.decodeBool(
                StringDecoder
                    .decode(byteArrayOf(), byteArrayOf())
                    ,
                false
            )
        }

    fun saveVersion(version: Int) {
        store.encode(StringDecoder.decode(byteArrayOf(), byteArrayOf()), version)
    }

    /**
     * -1 means no version has been saved yet.
     */
    val savedVersion: Int
        get() {
            return store.decodeInt(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                -1
            )
        }

    /**
     * The Type from SubInductionDialogDataJson drives the Gson serialization; the JSON overwrites
     * any earlier value under this key.
     */
    fun saveSubInductionDialog(data: RecordKey) {
        val json = GsonBuilder().create().toJson(
            data,
            SubInductionDialogDataJson().type
        )
        store.encode(StringDecoder.decode(byteArrayOf(), byteArrayOf()), json)
    }


    /**
     * A stored value is returned as it is, even an empty one. The fallback is not written back, so
     * a change of device locale shows up here until a language is saved.
     */
    fun getLanguage(ctx: Context): String {
        val v = store.decodeString(languageKey)
        if (null != v) return v

        // Falls back to the device's primary locale
        val lang = ctx
            .resources
            .configuration
            .locales[0]
            ?.language
        // The ?. on the locale covers a null entry; the decoded constant is the last fallback.
        return lang ?: StringDecoder.decode(byteArrayOf(), byteArrayOf())
    }

    /**
     * 0 when no timestamp was saved.
     */
    fun getStoredTimestamp(): Long = store.decodeLong(StringDecoder.decode(byteArrayOf(), byteArrayOf()), 0L)

    /**
     * Reads 1, not 0, before any count is stored.
     */
    fun getLaunchCount(): Long = store.decodeLong(counterKey, 1L)

    fun saveTimestamp(ts: Long) {
        store.encode(StringDecoder.decode(byteArrayOf(), byteArrayOf()), ts)
    }

    /**
     * A null argument is written as the JSON text null, which getExitAppData then parses back to
     * null.
     */
    fun saveExitAppData(data: ExitAppData?) {
        val json = GsonBuilder().create()
            .toJson(data, ExitAppData::class.java)

        store.encode(exitAppDataKey, json)
    }

    /**
     * Parse errors are not caught here and reach the caller, unlike in getOffData.
     */
    fun getExitAppData(): ExitAppData? {
        val str = store.decodeString(exitAppDataKey) ?: return null

        return GsonBuilder().create()
            .fromJson(str, ExitAppData::class.java)
    }

    /**
     * Unlike getLanguage, this does not fall back to the device locale.
     */
    fun getSavedLanguage(): String {
        val v = store.decodeString(languageKey)
        return v ?: StringDecoder.decode(byteArrayOf(), byteArrayOf())
    }


    fun setReadyFlag(v: Boolean) {
        store.encode(StringDecoder.decode(byteArrayOf(), byteArrayOf()), v)
    }

    /**
     * On the first call a new id from DateTimeUtils.randomSuffix is stored, so later calls return
     * that same id.
     */
    fun getChannelId(): String {
        val v = store.decodeString(channelKey)
        return if (null != v) v else {
            val id = DateTimeUtils.randomSuffix()
            store.encode(channelKey, id)
            id
        }
    }

    /**
     * When nothing is stored, OffData(now, 0) is returned but not saved, so each such call gets a
     * fresh timestamp.
     */
    fun getOffData(): MMKVUnencrypted.OffData {
        val jsonStr = store.decodeString(
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        ) ?: return MMKVUnencrypted.OffData(
            System.currentTimeMillis(),
            0
        )

            return try {
                GsonBuilder().create().fromJson(
                    jsonStr,
                    OffDataType().type
                )
            } catch (exception: Throwable) {
                // Malformed or incompatible JSON yields the same default as a missing key.
                MMKVUnencrypted.OffData(System.currentTimeMillis(), 0)

            }
    }

    fun saveOffData(offData: MMKVUnencrypted.OffData) {

        val json = GsonBuilder().create().toJson(
            offData,
            OffDataJson().type
        )

        store.encode(StringDecoder.decode(byteArrayOf(), byteArrayOf()), json)

    }

    /**
     * True until false is stored under readyFlagKey; setFirstLaunch writes true, which keeps this
     * returning true.
     */
    fun isFirstLaunch(): Boolean = store.decodeBool(readyFlagKey, true)

    fun saveCounter(value: Int) {
        store.encode(StringDecoder.decode(byteArrayOf(), byteArrayOf()), value)
    }

    /**
     * Returns 0 when no counter is stored.
     */
    fun loadCounter(): Int {
        return store.decodeInt(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            0
        )
    }

    // True when the stored day of the year differs from today's
    val isNewDay: Boolean
        get() {
            // Example: a stored 45 with today's DAY_OF_YEAR 45 gives false. With no stored value
            // the default 0 is used, and DAY_OF_YEAR runs from 1 to 366, so the first check always
            // gives true. Only the day number is compared, so the year plays no part.
            val stamp = System.currentTimeMillis()
            val cal = Calendar.getInstance()
            cal.time = Date(stamp)

            val day = cal.get(Calendar.DAY_OF_YEAR)
            return day != store.decodeInt(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                0
            )
        }


    /**
     * With no default given, MMKV returns 0 for a missing key.
     */
    fun getSavedTime(): Long = store.decodeLong(StringDecoder.decode(byteArrayOf(), byteArrayOf()))

    fun clearReadyFlag() {
        store.encode(StringDecoder.decode(byteArrayOf(), byteArrayOf()), false)
    }

    /**
     * The first call stores ShowTimeConfig(true) as JSON and returns it, so later calls parse that
     * stored value. Parse errors are not caught.
     */
    fun getShowTimeConfig(): ShowTimeConfig {
        val str = store.decodeString(showTimeConfigKey)

        if (str != null) {
            return GsonBuilder()
                .create()
                .fromJson(
                    str,
                    ShowTimeConfig::class.java
                )
        }

        val default = ShowTimeConfig(true)

        store.encode(
            showTimeConfigKey,
            GsonBuilder().create().toJson(
                default,
                ShowTimeConfig::class.java
            )
        )

        return default
    }

    /**
     * Defaults to 0 and reads its own inline-decoded key.
     */
    fun getCounter(): Int {
        return store.decodeInt(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            0
        )
    }

    /**
     * Maps an Int key to its list of unlocked photos; the whole map is written as one JSON string.
     */
    fun saveChatPrivatePhotos(map: HashMap<Int, List<MMKVUnencrypted.ChatUnLockPhoto>>) {
        val json = GsonBuilder()
            .create()
            .toJson(
                map,
                ChatPrivatePhotoJson().type
            )

        store.encode(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            json
        )
    }

    /**
     * An empty map is returned when nothing is stored. A malformed string throws, because there is
     * no catch here.
     */
    fun getChatPrivatePhotos(): HashMap<Int, List<MMKVUnencrypted.ChatUnLockPhoto>> {
        val jsonStr =
            store.decodeString(
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            ) ?: return hashMapOf()

        return GsonBuilder()
            .create()
            .fromJson(
                jsonStr,
                ChatPrivatePhotoType().type
            )
    }

    fun saveModelBackground(map: HashMap<Int, String>) {
        val json = GsonBuilder()
            .create()
            .toJson(
                map,
                ModelBackgroundJson().type
            )

        store.encode(modelBackgroundKey, json)
    }

    /**
     * Returns an empty map both when the key is missing and when the JSON cannot be parsed.
     */
    fun getModelBackground(): HashMap<Int, String> {
        val jsonStr = store.decodeString(modelBackgroundKey)
            ?: return hashMapOf()

        return try {
            GsonBuilder().create().fromJson(
                jsonStr,
                ModelBackgroundType().type
            )
        } catch (exception: Throwable) {
            hashMapOf()
        }
    }

    /**
     * Maps alarm id to trigger time. The whole queue is rewritten on each save, so callers pass
     * the full map.
     */
    fun saveAlarmQueue(map: HashMap<Long, Long>) {
        val json = GsonBuilder()
            .create()
            .toJson(
                map,
                AlarmQueueJson().type
            )

        store.encode(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            json
        )
    }

    /**
     * Returns an empty map when the queue is missing or unreadable; loadAlarmTimes returns the
     * same result.
     */
    fun getAlarmQueue(): HashMap<Long, Long> {
        val jsonStr =
            store.decodeString(
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            ) ?: return hashMapOf()

        return try {
            GsonBuilder()
                .create()
                .fromJson(
                    jsonStr,
                    AlarmQueueType().type
                )
        } catch (exception: Throwable) {
            hashMapOf()
        }
    }

}
