/*
 * Runs an action only when a repository query returns a result and the stored install time is
 * usable. It also rebuilds a track spec's item list by replacing one marker entry with the spec's
 * name. runThrottled runs QueryAll on the io dispatcher. It then checks CacheStore's installTime
 * and invokes the action only if that time is set and not later than now; every other outcome just
 * logs. sendWhenReady saves the rebuilt list through the runner's scheduler and may launch a
 * follow-up lookup on io.
 */
package app.throttle

import app.alarm.CacheRepository
import app.alarm.ChatRepository
import app.alarm.QueryAll
import app.alarm.RecordLookupLambda
import app.coroutines.CoroutineLauncher
import app.coroutines.context.CoroutineDispatchers
import app.datetime.DateFormatter
import logging.Logger2
import app.proxy.StringDecoder
import app.report.EventReporter
import app.settings.CacheStore
import com.me.aichat.Hilt_MyApplication
import com.me.aichat.ui.main.MainActionHandler
import model.TrackSpec

class ThrottledRunner(
    val repository: ChatRepository,
    val scheduler: CacheRepository,
    val clock: DateFormatter,
    val application: Hilt_MyApplication
) {

    suspend fun runThrottled(action: MainActionHandler) {
        when (CoroutineLauncher.launchWith(
            CoroutineDispatchers.io,
            { QueryAll(repository).run() }
        )) {
            null -> {
                // debug log: the message is decoded but not printed
                Logger2.get()
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            }
            else -> if (CacheStore.instance.installTime == -1L) {
                Logger2.get()
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            } else if (System.currentTimeMillis() < CacheStore.instance.installTime) {
                Logger2.get()
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                clock.formatDateTime(System.currentTimeMillis())
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                clock.formatDateTime(CacheStore.instance.installTime)
            } else action.invoke()
        }
    }

    companion object {
        @JvmField
        val instance = lazy(DeferredInit(0))

        @JvmStatic
        suspend fun sendWhenReady(runner: ThrottledRunner, spec: TrackSpec) {
            val items = spec.items ?: return
            val n = items.count { it == "" }
            // With no markers there is nothing to replace. With more than one, the count is
            // reported and nothing is saved, so only a list with exactly one marker is rebuilt.
            if (n == 0) return
            if (n > 1) {
                if (n <= items.size) {
                    // debug log: the message is decoded but not printed
                    Logger2.get()
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    EventReporter.report(
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()) + n,
                    )
                }
                return
            }
            Logger2.get()
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            val buf = ArrayList<String>()
            var skip = false
            // Items keep their order. The marker becomes spec.name, or is dropped and flagged when
            // the name is empty; e.g. [a, marker, b] with name x gives [a, x, b].
            for (item in items) {
                if (item == "") {
                    val label = spec.name
                    if (label.isNotEmpty()) buf.add(label)
                    else skip = true
                } else buf.add(item as String)
            }
            runner.scheduler.saveEntries(spec.id, buf)
            // When the marker was dropped, the last kept entry and the list size go to
            // RecordLookupLambda on io; an empty list returns without launching.
            if (skip) {
                Logger2.get()
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                val kept = buf.lastOrNull() ?: return
                CoroutineLauncher.launchWith(
                    CoroutineDispatchers.io,
                    RecordLookupLambda(runner.scheduler, spec.id, kept, buf.size)
                )
            }
        }
    }
}
