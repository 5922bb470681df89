/*
 * Gates ad display and holds one cached ad entry under adKey in timestamps. recordShown counts
 * events and marks the limiter ready. canShowToday then returns true once two events are counted,
 * at most three times per calendar day, and keeps its counter and dated record in CacheStore.
 * showIfAllowed calls scheduleShow only when no fresh entry exists. doShow shows the entry only
 * when it is fresh, the shared cooldown has elapsed and the SettingsStore flag is clear.
 * requestShow clears ready first, so canShowToday stays false until the next recordShown.
 */
package app.ads

import android.content.Context
import android.icu.util.Calendar
import androidx.recyclerview.widget.interface__2
import app.ads.base.AdLimiterBase
import app.ads.cache.TimestampEntry
import app.ads.callback.ShowCallback
import app.proxy.StringDecoder
import app.settings.CacheStore
import app.settings.RecordKey
import app.settings.SettingsStore
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.me.aichat.Hilt_MyApplication
import java.lang.ref.WeakReference
import java.util.Date
import java.util.Objects
import kotlin.math.abs

class AdFrequencyLimiter(private val app: Hilt_MyApplication) : AdLimiterBase(app) {

    private val adKey =
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
    /**
     * Passed to scheduleShow in showIfAllowed.
     */
    private val handler = interface__2(this, 21)
    /**
     * Holds the cached entry under adKey, where a null value means no ad is held. expireStale and
     * doShow write null to clear it and leave the key in place.
     */
    internal val timestamps = HashMap<String, TimestampEntry?>()
    /**
     * Set by recordShown and cleared by requestShow; canShowToday returns false while it is false.
     */
    private var ready = false


    override fun getContext(): Context = app

    override fun reset() {
        // Runs the base reset first, then drops cached entries, so a later doShow finds no entry
        // and reports onNotShown.
        super.reset()
        timestamps.clear()
    }

    override fun recordShown() {
        // With the flag set, neither ready nor the counter changes.
        if (SettingsStore.readFlag()) return
        ready = true
        CacheStore.saveCounter(CacheStore.loadCounter() + 1)
    }

    fun canShowToday(): Boolean {
        if (SettingsStore.readFlag()) return false
        if (!ready) return false

        val key = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        val cached = CacheStore.store.decodeString(key)
        // A missing or unparsable record is replaced by one dated now with count 0, which then
        // passes the same-day check.
        val record = if (cached == null) {
            RecordKey(System.currentTimeMillis(), 0)
        } else {
            runCatching {
                GsonBuilder().create()
                    .fromJson<RecordKey>(cached, object : TypeToken<RecordKey>() {}.type)
            }.getOrDefault(RecordKey(System.currentTimeMillis(), 0))
        }

        // Only the day of year is compared, so the same calendar day of different years counts as
        // today.
        fun dayOfYear(timestamp: Long): Int = Calendar.getInstance().run {
            time = Date(timestamp)
            get(Calendar.DAY_OF_YEAR)
        }

        // On a new day the counter is zeroed and a fresh record is saved, but this call still
        // returns false; showing can resume on later calls.
        if (dayOfYear(System.currentTimeMillis()) != dayOfYear(record.timestamp)) {
            CacheStore.saveCounter(0)
            CacheStore.saveSubInductionDialog(RecordKey(System.currentTimeMillis(), 0))
            return false
        }

        // count is the number of true results already granted today, which caps them at three per
        // day (counts 0, 1 and 2).
        if (record.count >= 3) {
            return false
        }

        // Example: two recordShown calls raise the counter from 0 to 2. This call resets it to 0,
        // saves count plus one with the original timestamp kept so the day check still matches,
        // and returns true.
        if (CacheStore.loadCounter() >= 2) {
            CacheStore.saveCounter(0)
            CacheStore.saveSubInductionDialog(RecordKey(record.timestamp, record.count + 1))
            return true
        }
        return false
    }


    fun expireStale(): Boolean {
        val entry = timestamps.get(adKey)
        // A missing entry counts as time 0, so it is always stale. Example: an entry made at time
        // T stays fresh until T + 3,600,000 ms, one hour.
        return if ((entry?.time ?: 0L) + 3_600_000L < System.currentTimeMillis()) {
            // Writing null rather than removing the key is what later makes timestamps[adKey] ==
            // null hold in showIfAllowed.
            timestamps.put(adKey, null)
            true
        } else {
            false
        }
    }

    fun doShow(
        weakReference: WeakReference<*>,
        breakLoop: ShowCallback
    ) {
        // expireStale runs only after the non-null check and clears an entry older than an hour,
        // so a stale ad is dropped and reported through onNotShown.
        if (isCooldownElapsed() && timestamps[adKey] != null && !expireStale() && !SettingsStore.readFlag()) {
            val pair = timestamps.get(adKey)
            if (pair != null) {
                // The entry's value goes into pending before showAd is called, and the entry is
                // cleared afterwards, so a second doShow reports onNotShown until a new entry
                // arrives.
                pending = pair.value
                showAd(weakReference, breakLoop)
                timestamps.put(adKey, null)
            } else {
                breakLoop.onNotShown()
            }
            return
        }
        breakLoop.onNotShown()

        // These results are evaluated but not used
        load()
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        load()
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        isCooldownElapsed()
        load()
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        Objects.toString(timestamps[adKey])
        load()
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        expireStale()
        load()
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        SettingsStore.readFlag()
    }

    fun showIfAllowed() {
        // expireStale must come before the null check. When it returns true it has already written
        // null, so the null test then passes; a fresh entry makes it return false and blocks
        // scheduling.
        if (!isLoading && expireStale() && timestamps[adKey] == null && !SettingsStore.readFlag()) {
            // Clears pending before scheduling, so no earlier entry value remains set.
            pending = null
            scheduleShow(handler, adKey)
            return
        }

        // These results are evaluated but not used
        load()
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        load()
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        load()
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        Objects.toString(timestamps[adKey])
        load()
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        expireStale()
        load()
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        SettingsStore.readFlag()
    }


    @Synchronized
    fun requestShow(weakReference: WeakReference<*>, breakLoop: ShowCallback) {
        // Runs while holding this instance's lock. ready is cleared before the show attempt, so
        // canShowToday cannot grant again until recordShown runs.
        ready = false
        doShow(weakReference, breakLoop)
    }

    companion object {
        @JvmStatic
        fun isCooldownElapsed(): Boolean {
            val now = System.currentTimeMillis()
            val mmkv = CacheStore.store
            // Both the last ad time and the first install time must lie more than 15,000 ms (15 s)
            // from now. abs lets an install time in the future also pass once it is more than 15 s
            // away.
            return now - mmkv.decodeLong(CacheStore.KEY_LAST_AD_TIME) > 15_000L &&
                    abs(System.currentTimeMillis() - mmkv.decodeLong(CacheStore.KEY_FIRST_INSTALL_TIME)) > 15_000L
        }
    }
}
