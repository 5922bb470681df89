package app.tasks2

import android.app.Activity
import android.app.job.JobParameters
import android.content.Context
import android.content.IntentFilter
import android.database.Cursor
import android.graphics.SurfaceTexture
import android.media.AudioManager
import android.media.metrics.TrackChangeEvent
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.telephony.TelephonyManager
import android.util.LongSparseArray
import android.view.Surface
import android.view.View
import androidx.activity.ComponentActivity
import androidx.fragment.app.FragmentActivity
import androidx.media3.common.e_2
import androidx.media3.common.n_2
import androidx.media3.exoplayer.ExoPlaybackException
import androidx.media3.exoplayer.instanceof__2
import androidx.media3.exoplayer.p_2
import androidx.media3.exoplayer.protected__2
import androidx.media3.exoplayer.t_2
import androidx.media3.exoplayer.v_2
import androidx.media3.exoplayer.video.spherical.SphericalGLSurfaceView
import androidx.room.transient__2
import androidx.work.impl.WorkDatabase
import app.analytics.PlaybackMetricsReporter
import app.animation.AnimationRunner
import app.audio.AudioSetupCallback
import app.cache.CacheOwner
import app.ui.screens.ComposeScreenUtils
import app.continuation.SuspendCallback
import app.db.QueryRunner
import app.proxy.StringDecoder
import app.dispatch.FlingFrameHandler
import app.events.ListenerEvent
import app.listeners.ValueListener
import app.state.Marker
import app.state.Timestamp
import app.nodes.NodeRef
import app.source.MediaPeriodKey
import app.image.ViewModelDelegate
import app.tags.ViewTagKeys
import paging.runner.ArrayUtil
import app.util.Diagnostics
import app.util.NetworkStateWatcher
import app.util.TelephonyListener
import app.values.ValueHolder
import app.work.WorkExecutionListener
import app.work.WorkManagerHolder
import app.work.WorkProcessor
import app.work.WorkStartToken
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.firestore.auth.User
import com.google.firebase.firestore.core.ActivityScope
import com.google.firebase.firestore.core.FirestoreClient
import java.util.ArrayDeque
import java.util.ArrayList
import java.util.Arrays
import java.util.UUID
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Executor

/**
 * Runs one of several actions chosen by kind. Each kind casts target and payload to its own types,
 * so a mismatched pair fails with ClassCastException only when run() executes. Any kind above 28
 * is treated as a track change report.
 */
class TaskRunnable(
    @JvmField val kind: Int,
    @JvmField val target: Any?,
    @JvmField val payload: Any?
) : Runnable {
    override fun run() {
        when (kind) {
            // Throws NullPointerException when delegate is null.
            0 -> ((target as NodeRef).payload as ItemDiffCallback).delegate!!
            1 -> {
                val holder = target as androidx.work.impl.model.new__2
                ArrayUtil.sdkInt
                val player = (holder.while__3 as androidx.media3.exoplayer.finally__2).super__3
                val metadata = payload as n_2
                player.l = metadata
                player.const__3.case__2(25, androidx.media3.exoplayer.extends__2(metadata))
            }
            2 -> {
                val holder = target as androidx.work.impl.model.new__2
                val message = payload as androidx.media3.exoplayer.else__2
                // Entering and leaving an empty block on the message's monitor waits for any
                // thread that holds it and makes writes made under that lock visible here.
                synchronized(message) {}
                val listener = holder.while__3 as androidx.media3.exoplayer.finally__2
                ArrayUtil.sdkInt
                val collector = listener.super__3.import__3
                val eventTime = collector.eventTimeFor(collector.periodTracker.readingPeriodId as MediaPeriodKey)
                collector.sendEvent(eventTime, 1020, ListenerEvent(eventTime, message, 7))
            }
            3 -> {
                val view = target as SphericalGLSurfaceView
                val oldTexture = view.return__3
                val oldSurface = view.static__3
                val texture = payload as SurfaceTexture
                val surface = Surface(texture)
                view.return__3 = texture
                view.static__3 = surface
                for (listener in view.super__3 as CopyOnWriteArrayList<androidx.media3.exoplayer.finally__2>) {
                    listener.super__3.static__3(surface)
                }
                // Old texture and surface are released only after every listener has been handed
                // the new surface.
                oldTexture?.release()
                oldSurface?.release()
            }
            // Resumed with Unit, since no result value is carried.
            4 -> (target as SuspendCallback).resumeOn(payload as FlingFrameHandler, Unit)
            // Resumed with Unit, since no result value is carried.
            5 -> (target as Marker).resumeOn(payload as Timestamp, Unit)
            6 -> {
                val processor = target as WorkProcessor
                val workId = payload as androidx.work.impl.model.catch__2
                synchronized(processor.lock) {
                    // Listeners are notified while holding the processor lock, so they are not
                    // called at the same time as other code that holds that lock.
                    for (listener in processor.executionListeners as ArrayList<WorkExecutionListener>) {
                        listener.onExecuted(workId, false)
                    }
                }
            }
            7 -> ((target as ScrollableMutateScope).launcher as androidx.work.impl.model.new__2)
                .finally__3(payload as WorkStartToken, 3)
            8 -> ComponentActivity.`_access$addObserverForBackInvoker`(
                target as ComponentActivity,
                payload as androidx.activity.private__2
            )
            9 -> {
                val task = payload as Runnable
                val executor = target as androidx.appcompat.app.const__2
                try {
                    task.run()
                } finally {
                    executor.if__4()
                }
            }
            10 -> {
                val queue = target as androidx.lifecycle.else__2
                val runnable = payload as Runnable
                // ArrayDeque rejects a null element with NullPointerException before offer can
                // return.
                if (!(queue.import__3 as ArrayDeque<Runnable>).offer(runnable)) {
                    throw IllegalStateException("cannot enqueue any more runnables")
                }
                queue.if__4()
            }
            11 -> {
                val player = target as androidx.media3.exoplayer.abstract__2
                val update = payload as protected__2
                // Each update carries the number of operations it completes. For example, 3
                // pending minus 2 leaves 1, so nothing is applied yet.
                player.abstract__3 -= update.for__3
                val pendingOperations = player.abstract__3
                // The flag and value are kept on the player so that a later update, reaching zero
                // pending operations, still reports them.
                if (update.case__2) {
                    player.continue__3 = update.new__3
                    player.strictfp__3 = true
                }
                // The update is only applied once no more operations are pending.
                if (pendingOperations == 0) {
                    val timeline = (update.else__3 as p_2).if__4
                    if (!player.n.if__4.while__3() && timeline.while__3()) {
                        player.o = -1
                        player.p = 0L
                    }
                    if (!timeline.while__3()) {
                        val timelines = Arrays.asList(*(timeline as v_2).this__3)
                        // Child timelines are assigned to player.throw__3 by index, so both lists
                        // must have the same length.
                        Diagnostics.checkArgument(timelines.size == player.throw__3.size)
                        for (i in timelines.indices) {
                            (player.throw__3[i] as androidx.media3.exoplayer.private__2).for__3 = timelines[i] as e_2
                        }
                    }
                    var positionChanged = true
                    // This is Long.MIN_VALUE + 1. It stays in place whenever no position change is
                    // reported.
                    var discontinuityPositionUs = -9223372036854775807L
                    if (player.strictfp__3) {
                        // Same period id and same position as the current state means no position
                        // change is reported.
                        if ((update.else__3 as p_2).for__3.equals(player.n.for__3) &&
                            (update.else__3 as p_2).try__3 == player.n.public__3
                        ) {
                            positionChanged = false
                        }
                        if (positionChanged) {
                            if (!timeline.while__3() && !(update.else__3 as p_2).for__3.isAd()) {
                                val info = update.else__3 as p_2
                                val periodId = info.for__3
                                val positionUs = info.try__3
                                val periodUid = periodId.periodUid
                                val period = player.super__3
                                timeline.goto__3(periodUid, period)
                                // The period's offset is added to the position. For example,
                                // 2_000_000 plus 500_000 gives 2_500_000.
                                discontinuityPositionUs = positionUs + period.case__2
                            } else {
                                discontinuityPositionUs = (update.else__3 as p_2).try__3
                            }
                        }
                    } else {
                        positionChanged = false
                    }
                    // Cleared after each applied update so the next batch starts without a pending
                    // change.
                    player.strictfp__3 = false
                    player.default__3(
                        update.else__3 as p_2,
                        1,
                        positionChanged,
                        player.continue__3,
                        discontinuityPositionUs
                    )
                }
            }
            12 -> {
                val message = payload as t_2
                target as instanceof__2
                try {
                    // Entering and leaving an empty block on the message's monitor waits for any
                    // thread that holds it and makes writes made under that lock visible here.
                    synchronized(message) {}
                    try {
                        message.if__4.try__3(message.new__3, message.try__3)
                    } finally {
                        // Called even when delivery throws.
                        message.if__4(true)
                    }
                } catch (e: ExoPlaybackException) {
                    Diagnostics.logError("Unexpected error delivering message on external thread.", e)
                    // run() cannot declare checked exceptions, so the error is logged and then
                    // rethrown unchecked.
                    throw RuntimeException(e)
                }
            }
            13 -> {
                val task = target as Runnable
                val executor = payload as androidx.appcompat.app.const__2
                try {
                    task.run()
                } finally {
                    // Runs whether or not the task throws, so the executor step is never skipped.
                    executor.if__4()
                }
            }
            14 -> {
                for (listener in target as List<*>) {
                    (listener as ValueListener).onValue((payload as ValueHolder).value)
                }
            }
            15 -> ActivityScope.if__4(target as FragmentActivity, payload as Runnable)
            16 -> ActivityScope.for__3(target as Activity, payload as Runnable)
            17 -> {
                val completionSource = payload as TaskCompletionSource<*>
                FirestoreClient.public__3(target as FirestoreClient, completionSource)
            }
            18 -> FirestoreClient.static__3(target as FirestoreClient, payload as User)
            19 -> {
                val client = target as FirestoreClient
                // The element type is only known to the callee.
                FirestoreClient.import__3(payload as List<Nothing>, client)
            }
            20 -> {
                // The id is handed on in its string form.
                val id = (payload as UUID).toString()
                StringDecoder.handleWorkId(target as WorkManagerHolder, id)
            }
            21 -> {
                val workDao = (target as WorkDatabase).strictfp__3()
                val query = transient__2.case__2(
                    1,
                    "SELECT id FROM workspec WHERE state NOT IN (2, 3, 5) AND id IN (SELECT work_spec_id FROM worktag WHERE tag=?)"
                )
                query.this__3(1, "offline_ping_sender_work")
                val database = workDao.if__4
                database.for__3()
                val cursor: Cursor = QueryRunner.query(database, query)
                // All ids are read before any is handled, so the cursor is closed and the query
                // released first, even when reading fails.
                val ids = try {
                    val list = ArrayList<String>(cursor.count)
                    while (cursor.moveToNext()) {
                        list.add(cursor.getString(0))
                    }
                    list
                } finally {
                    cursor.close()
                    query.release()
                }
                for (workSpecId in ids) {
                    StringDecoder.handleWorkId(payload as WorkManagerHolder, workSpecId)
                }
            }
            22 -> {
                JobInfoSchedulerService.super__3
                (target as JobInfoSchedulerService).jobFinished(payload as JobParameters, false)
            }
            23 -> ComposeScreenUtils.processEntries(
                target as CacheOwner,
                payload as LongSparseArray<*>
            )
            24 -> {
                // getSystemService may return null, so the stored manager is nullable.
                AnimationRunner.audioManager = (target as Context).getSystemService("audio") as AudioManager?
                (payload as AudioSetupCallback).trySetEnabled()
            }
            25 -> {
                val viewModelDel = target as ViewModelDelegate
                val newValue = payload
                val previousValue = viewModelDel.value
                viewModelDel.value = newValue
                // Equal values skip all player updates. Both values must be Int, otherwise the
                // casts throw ClassCastException.
                if (previousValue != newValue) {
                    val player = viewModelDel.owner as androidx.media3.exoplayer.import__2
                    previousValue as Int
                    val newSize = newValue as Int
                    val impl = player.super__3
                    impl.finally__3()
                    impl.public__3(1, 10, newSize)
                    impl.public__3(2, 10, newSize)
                    impl.const__3.case__2(21, androidx.media3.exoplayer.return__2(newSize))
                }
            }
            26 -> {
                val ref = target as NetworkStateWatcher
                val filter = IntentFilter()
                filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION)
                val receiver = androidx.appcompat.app.throws__2(ref, 2)
                (payload as Context).registerReceiver(receiver, filter)
            }
            27 -> {
                val ref = (target as androidx.appcompat.app.throws__2).for__3 as NetworkStateWatcher
                val context = payload as Context
                val networkType = getNetworkType(context)
                // From API 31, code 5 is checked through a telephony callback that is registered
                // and at once unregistered.
                if (ArrayUtil.sdkInt >= 31 && networkType == 5) {
                    try {
                        val telephonyManager = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
                        val callback = TelephonyListener(ref)
                        telephonyManager.registerTelephonyCallback(ref.callbackExecutor as Executor, callback)
                        telephonyManager.unregisterTelephonyCallback(callback)
                    } catch (e: RuntimeException) {
                        // If registration throws, code 5 is reported directly instead.
                        ref.updateNetworkType(5)
                    }
                } else {
                    ref.updateNetworkType(networkType)
                }
            }
            28 -> {
                val acquisition = target as ViewTagKeys
                val before = acquisition.timestampTagKey
                // -1 marks an unset key, and the pass over the views is skipped.
                if (before != -1) {
                    for (view in payload as Array<View>) {
                        // System.nanoTime is monotonic, so the stored values are only comparable
                        // with each other, not with wall-clock time.
                        view.setTag(acquisition.timestampTagKey, System.nanoTime())
                    }
                }
                val after = acquisition.clearTagKey
                if (after != -1) {
                    for (view in payload as Array<View>) {
                        view.setTag(after, null)
                    }
                }
            }
            else -> (target as PlaybackMetricsReporter).playbackSession
                .reportTrackChangeEvent(payload as TrackChangeEvent)
        }
    }

    // Maps the active network to the type code handed to the network state watcher.
    private fun getNetworkType(context: Context): Int {
        // No connectivity service gives 0, the same as a SecurityException.
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE)
                as ConnectivityManager?
        return if (connectivityManager == null) {
            0
        } else try {
            @Suppress("DEPRECATION")
            val networkInfo: NetworkInfo? = connectivityManager.activeNetworkInfo
            when {
                // No active network, or one that is not connected, gives 1.
                networkInfo == null || !networkInfo.isConnected ->
                    1

                else -> when (networkInfo.type) {
                    1 -> // TYPE_WIFI
                        2

                    0, 4, 5 -> {
                        // TYPE_MOBILE, TYPE_MOBILE_DUN, TYPE_MOBILE_HIPRI
                        when (networkInfo.subtype) {
                            1, // NETWORK_TYPE_GPRS
                            2,       // NETWORK_TYPE_EDGE
                            -> 3

                            3, // NETWORK_TYPE_UMTS
                            4, // NETWORK_TYPE_CDMA
                            5, // NETWORK_TYPE_EVDO_0
                            6, // NETWORK_TYPE_EVDO_A
                            7, // NETWORK_TYPE_1xRTT
                            8, // NETWORK_TYPE_HSDPA
                            9, // NETWORK_TYPE_HSUPA
                            10, // NETWORK_TYPE_HSPA
                            11, // NETWORK_TYPE_IDEN
                            12, // NETWORK_TYPE_EVDO_B
                            14, // NETWORK_TYPE_EHRPD
                            15, // NETWORK_TYPE_HSPAP
                            17,
                            -> 4

                            // Subtype 18 gives 2, the same code as TYPE_WIFI.
                            18 -> 2

                            13 -> 5

                            // Subtype 20 gives 9 only on API 29 and above, otherwise 0.
                            20 -> if (ArrayUtil.sdkInt >= 29) {
                                9
                            } else 0

                            else -> 6
                        }
                    }

                    // TYPE_WIMAX
                    6 -> 5

                    // TYPE_ETHERNET
                    9 -> 7

                    else -> 8
                }
            }
        } catch (e: SecurityException) {
            // Network state is not accessible due to missing permission.
            0
        }
    }
}
