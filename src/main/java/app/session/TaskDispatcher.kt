/*
 * Adapts one captured object, `target`, to many callback interfaces, so a single small class can
 * serve as a listener, continuation, cursor handler or critical section wherever one is needed.
 * Each override casts `target` to the type it needs. The multi-purpose methods `apply`, `execute`
 * and `invoke` branch on `kind` to pick the behaviour. The event-store branches run their reads
 * and writes inside one SQLite transaction. `send` posts a gzip-compressed JSON body over
 * HttpURLConnection and turns the outcome into an HttpResponse. The other overrides forward the
 * callback to `target`, adjust view padding from window insets, or map a playback time to a sample
 * index.
 */
package app.session

import android.database.Cursor
import android.util.Log
import android.view.View
import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.default__2
import androidx.lifecycle.Observer
import androidx.media3.common.TrackGroup
import androidx.media3.common.package__2
import androidx.media3.exoplayer.finally__2
import androidx.work.continue__2
import backend.HttpRequest
import backend.HttpResponse
import backend.TransportBackend
import callbacks.ResultCallback
import captions.CaptionGroup
import com.google.android.datatransport.runtime.firebase.transport.ClientMetrics
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task
import com.google.common.collect.ImmutableList
import com.google.common.collect.LinkedListMultimap
import com.google.common.collect.M4_2
import com.google.common.collect.catch__2
import com.google.common.reflect.protected__2
import com.google.firebase.encoders.EncodingException
import com.google.firebase.firestore.auth.FirebaseAuthCredentialsProvider
import com.google.firebase.firestore.core.Transaction
import com.google.firebase.inject.Deferred
import com.google.firebase.inject.Provider
import com.google.firebase.new__2
import com.me.aichat.R
import com.me.aichat.base.BaseActivity
import eventstore.SqliteEventStore
import eventstore.StoreFunction
import androidx.media3.extractor.FlacStreamMetadata
import extractor.SeekPositionMapper
import androidx.compose.runtime.snapshots.ObserverHandle
import com.google.android.datatransport.cct.internal.LogResponse
import androidx.media3.common.util.ListenerSet
import androidx.media3.common.util.Util
import java.util.function.Consumer
import metrics.MetricsHolder
import okhttp3.Call
import okhttp3.EventListener
import scheduling.MetricsUploader
import scheduling.WorkRescheduler
import snapshotstate.ObserverRegistry
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
import tracks.TrackEntry
import transport.TransportTarget
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import java.lang.reflect.Type
import java.net.ConnectException
import java.net.HttpURLConnection
import java.net.URL
import java.net.UnknownHostException
import java.util.zip.GZIPInputStream
import java.util.zip.GZIPOutputStream
import kotlin.jvm.internal.Lambda

/**
 * Every override casts `target` on each call, so a `target` or `kind` that does not match the
 * interface being used fails with ClassCastException at that call, not at construction.
 */
class TaskDispatcher(val target: Any?, val kind: Int) :
    TrackInfoFactory, OnApplyWindowInsetsListener, SeekPositionMapper, OnSuccessListener<Any?>, EventListener.Factory,
    ListenerSet.Event<Any?>, Observer<Any?>, ObserverHandle, Deferred.DeferredHandler<Any?>,
    Continuation<Any?, Any?>, Consumer<Any?>, SynchronizationGuard.CriticalSection<Any?>, StoreFunction<Any?, Any?> {

    /**
     * Instances built from a function get kind 23, and `dispose` reads their `target` as the
     * Lambda to unregister.
     */
    constructor(function: Function2<*, *, *>) : this(function as Lambda<*>, 23)

    override fun create(call: Call): EventListener = target as EventListener

    /**
     * Items that are not TrackEntry throw ClassCastException before anything is added to the
     * builder.
     */
    override fun accept(item: Any?) {
        val entry = item as TrackEntry
        (target as ImmutableList.Builder<Any?>).add(entry)
    }

    /**
     * Kinds 17 and 18 look values up through `target`; every other kind, including the 29 created
     * in `execute`, treats `input` as a cursor over dropped-event rows.
     */
    override fun apply(input: Any?): Any? {
        when (kind) {
            17 -> return (((target as catch__2).import__3 as M4_2).native__3 as LinkedListMultimap<Any?, Any?>)
                .get(input)
            18 -> return (target as protected__2).for__3(input as Type)
            else -> {
                // Rows of (dropped count, transport name) for events past the cleanup age
                val cursor = input as Cursor
                val store = target as SqliteEventStore
                // Each row becomes one recordDroppedEvents call; for example, rows (3, "a") and
                // (1, "b") record 3 drops for "a" and 1 for "b", all with reason MESSAGE_TOO_OLD.
                while (cursor.moveToNext()) {
                    val count = cursor.getInt(0)
                    val transportName = cursor.getString(1)
                    store.recordDroppedEvents(count, LogEventDropped.Reason.MESSAGE_TOO_OLD, transportName)
                }
                // The caller in `execute` ignores this result; only the recorded drops matter.
                return null
            }
        }
    }

    override fun dispose() {
        val observer = target as Lambda<*>
        // The read of the current set and the write of the reduced set both happen under the lock,
        // so another update made under the same lock cannot be overwritten between them.
        synchronized(ObserverRegistry.lock) {
            ObserverRegistry.observers = ObserverRegistry.observers - observer
        }
    }

    fun scaleByDensity(value: Float): Float {
        // Converts by multiplying with the density; a density of 2.0 turns 8 into 16.
        return (target as default__2).class__2.density * value
    }

    override fun execute(): Any? {
        val captured = target
        when (kind) {
            25 -> {
                val store = captured as SqliteEventStore
                // Starts an empty MetricsHolder; the CursorHandler (kind 6) fills it and
                // `metricsBySource` from the dropped-event rows and produces the ClientMetrics
                // returned below.
                val metrics = MetricsHolder(4)
                metrics.timeWindow = null
                metrics.sourceMetrics = ArrayList<Any?>()
                metrics.globalMetrics = null
                metrics.namespace = ""
                val metricsBySource = HashMap<Any?, Any?>()
                val database = store.database()
                database.beginTransaction()
                val result: ClientMetrics
                try {
                    result = SqliteEventStore.tryWithCursor(
                        database.rawQuery(
                            "SELECT log_source, reason, events_dropped_count FROM log_event_dropped",
                            arrayOf<String>()
                        ),
                        CursorHandler(store, metricsBySource, metrics, 6)
                    ) as ClientMetrics
                    // The transaction is marked successful only after the query returns, so an
                    // exception rolls it back when `endTransaction` runs in `finally`.
                    database.setTransactionSuccessful()
                } finally {
                    database.endTransaction()
                }
                return result
            }
            26 -> {
                // Deletes events older than the cleanup age after recording them as dropped
                val store = captured as SqliteEventStore
                // Events older than the cleanup age fall before the cutoff; for example, now =
                // 1,000,000 and cleanupAgeMillis = 100,000 give a cutoff of 900,000, so events
                // stamped before 900,000 are removed.
                val cutoff = store.clock.now() - store.config.cleanupAgeMillis
                val database = store.database()
                database.beginTransaction()
                val deleted: Int
                try {
                    val args = arrayOf(cutoff.toString())
                    // The drops are counted and recorded before the delete, with the same argument
                    // and inside the same transaction, so the recorded counts match the rows that
                    // are then deleted.
                    SqliteEventStore.tryWithCursor(
                        database.rawQuery(
                            "SELECT COUNT(*), transport_name FROM events WHERE timestamp_ms < ? GROUP BY transport_name",
                            args
                        ),
                        TaskDispatcher(store, 29)
                    )
                    deleted = database.delete("events", "timestamp_ms < ?", args)
                    database.setTransactionSuccessful()
                } finally {
                    database.endTransaction()
                }
                // Returns the number of event rows the delete removed.
                return deleted
            }
            27 -> {
                val store = (captured as MetricsUploader).store as SqliteEventStore
                val database = store.database()
                database.beginTransaction()
                try {
                    // Clearing the dropped-event counters and stamping the upload time share one
                    // transaction, so either both persist or neither does.
                    database.compileStatement("DELETE FROM log_event_dropped").execute()
                    database.compileStatement(
                        "UPDATE global_log_event_state SET last_metrics_upload_ms=" + store.clock.now()
                    ).execute()
                    database.setTransactionSuccessful()
                } finally {
                    database.endTransaction()
                }
                return null
            }
            else -> {
                // Schedules every TransportTarget that the transaction returns, one schedule call
                // per target.
                val rescheduler = captured as WorkRescheduler
                for (context in (rescheduler.eventStore as SqliteEventStore)
                    .runInTransaction(new__2(15)) as Iterable<TransportTarget>) {
                    rescheduler.workScheduler.schedule(context, 1, false)
                }
                return null
            }
        }
    }

    override fun sampleIndexForTime(timeUs: Long): Long {
        val seekInfo = target as FlacStreamMetadata
        // Converts microseconds to a sample index and clamps it to [0, totalSamples - 1]; for
        // example, at 44,100 Hz a time of 2,000,000 µs gives 88,200, reduced to the last sample if
        // the stream is shorter.
        return Util.constrainValue(timeUs * seekInfo.sampleRate / 1000000L, 0L, seekInfo.totalSamples - 1L)
    }

    override fun handle(provider: Provider<Any?>) {
        FirebaseAuthCredentialsProvider.for__3(target as FirebaseAuthCredentialsProvider, provider)
    }

    override fun createTrackInfos(rendererIndex: Int, group: TrackGroup, supports: IntArray): ImmutableList<Any?> {
        val builder: ImmutableList.Builder<Any?> = ImmutableList.builder()
        // `supports` is indexed by track position, so it must have at least `group.length`
        // entries.
        for (trackIndex in 0 until group.length) {
            val support = supports[trackIndex]
            val parameters = target as SelectionParameters
            builder.add(TrackInfo(rendererIndex, group, trackIndex, parameters, support))
        }
        return builder.build()
    }

    /**
     * `kind` picks which listener callback fires and which form of `target` it receives; kinds 11
     * and 13 use the same callback with different sources.
     */
    override fun invoke(listener: Any) {
        val playerListener = listener as androidx.media3.common.volatile__2
        when (kind) {
            11 -> playerListener.throw__3(target as androidx.media3.common.extends__2)
            12 -> playerListener.package__3(target as CaptionGroup)
            13 -> playerListener.throw__3((target as finally__2).super__3.implements__3)
            else -> playerListener.import__3(target as package__2)
        }
    }

    override fun onChanged(value: Any?) {
        (target as MutableState<Any?>).value = value
    }

    override fun onSuccess(result: Any?) {
        (target as ResultCallback).invoke(result)
    }

    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        var bottomPadding = 0
        val activity = target as BaseActivity
        val impl: WindowInsetsCompat = insets
        // 7 = system bars, 8 = IME
        val systemBars = impl.getInsets(7)
        val ime = impl.getInsets(8)
        val topPadding: Int
        // When the activity handles the status bar height itself, it gets that height and the view
        // gets no top padding.
        if (activity.handlesStatusBarInset()) {
            activity.applyStatusBarHeight(systemBars.top)
            topPadding = 0
        } else {
            topPadding = systemBars.top
        }
        activity.topInset = topPadding
        if (activity.drawsBehindNavigationBar()) {
            // The transparent colour and the navigation bar height are applied until a non-zero
            // bottom inset arrives; a zero height keeps the setup pending for the next insets
            // pass.
            if (activity.pendingNavigationBarSetup) {
                activity.window.navigationBarColor = activity.getColor(R.color.transparent)
                activity.applyNavigationBarHeight(systemBars.bottom)
                if (systemBars.bottom != 0) {
                    activity.pendingNavigationBarSetup = false
                }
            }
            val imeBottom = ime.bottom
            if (imeBottom != 0) {
                // While the keyboard is shown, only the part above the navigation bar becomes
                // padding; an IME bottom of 800 with a 48 px bar gives 752.
                bottomPadding = imeBottom - systemBars.bottom
            }
        } else {
            // Without drawing behind the navigation bar, the IME height is used when present, and
            // the system bar bottom otherwise.
            bottomPadding = ime.bottom
            if (bottomPadding == 0) {
                bottomPadding = systemBars.bottom
            }
        }
        view.setPadding(systemBars.left, activity.topInset, systemBars.right, bottomPadding)
        // Returning CONSUMED stops these insets from being passed on to child views.
        return WindowInsetsCompat.CONSUMED
    }

    override fun then(task: Task<Any?>): Any? {
        return Transaction.if__4(target as Transaction, task)
    }

    /**
     * Failures while connecting or writing the body become synthetic responses: 500 for connect or
     * unknown-host errors, 400 for encoding or other I/O errors. The two network catches come
     * before the IOException catch so that they take precedence.
     */
    @Throws(IOException::class)
    fun send(input: Any?): HttpResponse {
        val request = input as HttpRequest
        val backend = target as TransportBackend
        val url = request.url
        if (Log.isLoggable("TRuntime." + "CctTransportBackend", 4)) {
            String.format("Making request to: %s", url)
        }
        val connection = request.url.openConnection() as HttpURLConnection
        connection.connectTimeout = 30000
        connection.readTimeout = backend.readTimeout
        connection.doOutput = true
        // Redirects are not followed automatically, so a 301, 302 or 307 reaches the Location
        // branch at the end.
        connection.instanceFollowRedirects = false
        connection.requestMethod = "POST"
        connection.setRequestProperty("User-Agent", "datatransport/3.1.8 android/")
        connection.setRequestProperty("Content-Encoding", "gzip")
        connection.setRequestProperty("Content-Type", "application/json")
        connection.setRequestProperty("Accept-Encoding", "gzip")
        val apiKey = request.apiKey
        // The API key header is sent only when the request carries a key.
        if (apiKey != null) {
            connection.setRequestProperty("X-Goog-Api-Key", apiKey)
        }
        try {
            connection.outputStream.use { outputStream ->
                GZIPOutputStream(outputStream).use { stream ->
                    backend.encoder.encode(request.body, BufferedWriter(OutputStreamWriter(stream)))
                }
            }
        } catch (e: ConnectException) {
            continue__2.private__3("CctTransportBackend")
            return HttpResponse(500, null, 0L)
        } catch (e: UnknownHostException) {
            continue__2.private__3("CctTransportBackend")
            return HttpResponse(500, null, 0L)
        } catch (e: EncodingException) {
            continue__2.private__3("CctTransportBackend")
            return HttpResponse(400, null, 0L)
        } catch (e: IOException) {
            continue__2.private__3("CctTransportBackend")
            return HttpResponse(400, null, 0L)
        }
        // Reading the status code happens after the body has been fully written and its streams
        // closed.
        val responseCode = connection.responseCode
        if (Log.isLoggable("TRuntime." + "CctTransportBackend", 4)) {
            String.format("Status Code: %d", responseCode)
        }
        continue__2.native__3("CctTransportBackend", "Content-Type: %s", connection.getHeaderField("Content-Type"))
        continue__2.native__3(
            "CctTransportBackend", "Content-Encoding: %s",
            connection.getHeaderField("Content-Encoding")
        )
        if (responseCode != 302 && responseCode != 301 && responseCode != 307) {
            // Any status other than 200 or the handled redirects returns at once with no body
            // parsed and a wait of 0.
            if (responseCode != 200) {
                return HttpResponse(responseCode, null, 0L)
            }
            connection.inputStream.use { inputStream ->
                val stream: InputStream =
                    if ("gzip" == connection.getHeaderField("Content-Encoding")) {
                        GZIPInputStream(inputStream)
                    } else {
                        inputStream
                    }
                stream.use {
                    // The wait before the next request comes from the JSON body and is the only
                    // part of a 200 response that is kept.
                    val nextRequestMillis = LogResponse.fromJson(BufferedReader(InputStreamReader(it))).nextRequestWaitMillis
                    return HttpResponse(responseCode, null, nextRequestMillis)
                }
            }
        }
        // The redirect target is taken from the Location header and returned with the status code
        // and a wait of 0.
        val location = connection.getHeaderField("Location")
        return HttpResponse(responseCode, URL(location), 0L)
    }
}
