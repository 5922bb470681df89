package app.settings

import android.content.Context
import android.icu.util.Calendar
import app.datetime.DateTimeUtils
import app.proxy.StringDecoder
import com.google.gson.final__2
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

    private val store: MMKV = MMKV.goto__3()

    private val timestampKey = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    private val channelKey = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    private val readyFlagKey = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    private val languageKey = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    private val pushKey = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    private val dayKey = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    private val queueCounterKey = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    private val counterKey = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    private val exitAppDataKey = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    private val accountKey = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    private val chatKey = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    private val modelBackgroundKey = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    private val showTimeConfigKey = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    private val installTimeKey = StringDecoder.decode(byteArrayOf(), byteArrayOf())


    val shouldShowPrivacyPolicy: Boolean
        get() {
            return store.for__3(
                StringDecoder
                    .decode(byteArrayOf(), byteArrayOf())
                    ,
                false
            )
        }

    fun saveVersion(version: Int) {
        store.this__3(version, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }

    val savedVersion: Int
        get() {
            return store.new__3(
                -1,
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
        }

    fun saveSubInductionDialog(data: ModelItemContent) {
        val json = final__2().if__4().break__3(
            data,
            SubInductionDialogDataJson().for__3
        )
        store.catch__3(StringDecoder.decode(byteArrayOf(), byteArrayOf()), json)
    }


    fun getLanguage(ctx: Context): String {
        val v = store.else__3(languageKey)
        if (null != v) return v

        // Falls back to the device's primary locale
        val lang = ctx
            .resources
            .configuration
            .locales[0]
            ?.language
        return lang ?: StringDecoder.decode(byteArrayOf(), byteArrayOf())
    }

    fun getStoredTimestamp(): Long = store.try__3(0L, StringDecoder.decode(byteArrayOf(), byteArrayOf()))

    fun getLaunchCount(): Long = store.try__3(1L, counterKey)

    fun saveTimestamp(ts: Long) {
        store.break__3(ts, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }

    fun saveExitAppData(data: ExitAppData?) {
        val json = final__2().if__4()
            .break__3(data, ExitAppData::class.java)

        store.catch__3(exitAppDataKey, json)
    }

    fun getExitAppData(): ExitAppData? {
        val str = store.else__3(exitAppDataKey) ?: return null

        return final__2().if__4()
            .new__3(ExitAppData::class.java, str)
    }

    fun getSavedLanguage(): String {
        val v = store.else__3(languageKey)
        return v ?: StringDecoder.decode(byteArrayOf(), byteArrayOf())
    }


    fun setReadyFlag(v: Boolean) {
        store.class__2(StringDecoder.decode(byteArrayOf(), byteArrayOf()), v)
    }

    fun getChannelId(): String {
        val v = store.else__3(channelKey)
        return if (null != v) v else {
            val id = DateTimeUtils.randomSuffix()
            store.catch__3(channelKey, id)
            id
        }
    }

    fun getOffData(): MMKVUnencrypted.OffData {
        val jsonStr = store.else__3(
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        ) ?: return MMKVUnencrypted.OffData(
            System.currentTimeMillis(),
            0
        )

            return try {
                final__2().if__4().try__3(
                    jsonStr,
                    OffDataType().for__3
                )
            } catch (exception: Throwable) {
                MMKVUnencrypted.OffData(System.currentTimeMillis(), 0)

            }
    }

    fun saveOffData(offData: MMKVUnencrypted.OffData) {

        val json = final__2().if__4().break__3(
            offData,
            OffDataJson().for__3
        )

        store.catch__3(StringDecoder.decode(byteArrayOf(), byteArrayOf()), json)

    }

    fun isFirstLaunch(): Boolean = store.for__3(readyFlagKey, true)

    fun saveCounter(value: Int) {
        store.this__3(value, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }

    fun loadCounter(): Int {
        return store.new__3(
            0,
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        )
    }

    // True when the stored day of the year differs from today's
    val isNewDay: Boolean
        get() {
            val stamp = System.currentTimeMillis()
            val cal = Calendar.getInstance()
            cal.time = Date(stamp)

            val day = cal.get(Calendar.DAY_OF_YEAR)
            return day != store.new__3(
                0,
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
        }


    fun getSavedTime(): Long = store.case__2(StringDecoder.decode(byteArrayOf(), byteArrayOf()))

    fun clearReadyFlag() {
        store.class__2(StringDecoder.decode(byteArrayOf(), byteArrayOf()), false)
    }

    fun getShowTimeConfig(): ShowTimeConfig {
        val str = store.else__3(showTimeConfigKey)

        if (str != null) {
            return final__2()
                .if__4()
                .new__3(
                    ShowTimeConfig::class.java,
                    str
                )
        }

        val default = ShowTimeConfig(true)

        store.catch__3(
            showTimeConfigKey,
            final__2().if__4().break__3(
                default,
                ShowTimeConfig::class.java
            )
        )

        return default
    }

    fun getCounter(): Int {
        return store.new__3(
            0,
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        )
    }

    fun saveChatPrivatePhotos(map: HashMap<Any, Any?>) {
        val json = final__2()
            .if__4()
            .break__3(
                map,
                ChatPrivatePhotoJson().for__3
            )

        store.catch__3(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            json
        )
    }

    fun getChatPrivatePhotos(): HashMap<Any, Any?> {
        val jsonStr =
            store.else__3(
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            ) ?: return hashMapOf()

        return final__2()
            .if__4()
            .try__3(
                jsonStr,
                ChatPrivatePhotoType().for__3
            )
    }

    fun saveModelBackground(map: HashMap<Any, Any?>) {
        val json = final__2()
            .if__4()
            .break__3(
                map,
                ModelBackgroundJson().for__3
            )

        store.catch__3(modelBackgroundKey, json)
    }

    fun getModelBackground(): HashMap<Any, Any?> {
        val jsonStr = store.else__3(modelBackgroundKey)
            ?: return hashMapOf()

        return try {
            final__2().if__4().try__3(
                jsonStr,
                ModelBackgroundType().for__3
            )
        } catch (exception: Throwable) {
            hashMapOf()
        }
    }

    fun saveAlarmQueue(map: HashMap<Any, Any?>) {
        val json = final__2()
            .if__4()
            .break__3(
                map,
                AlarmQueueJson().for__3
            )

        store.catch__3(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            json
        )
    }

    fun getAlarmQueue(): HashMap<Any, Any?> {
        val jsonStr =
            store.else__3(
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            ) ?: return hashMapOf()

        return try {
            final__2()
                .if__4()
                .try__3(
                    jsonStr,
                    AlarmQueueType().for__3
                )
        } catch (exception: Throwable) {
            hashMapOf()
        }
    }

}
