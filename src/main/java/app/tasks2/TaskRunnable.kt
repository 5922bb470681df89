/*
 * Runs one deferred action for each instance, chosen by an integer kind. The actions are video
 * listener callbacks, resuming coroutine continuations, reporting work and job completion,
 * delivering player messages, or connectivity tracking. Kinds 26 and 27 share a network state
 * watcher. Kind 26 registers a CONNECTIVITY_ACTION receiver built around that watcher. Kind 27
 * reads the watcher back from a receiver target, classifies the active network with getNetworkType
 * and dispatches the resulting code to it. A kind with no branch makes run() return without doing
 * anything, because the when has no else.
 */
package app.tasks2

import android.app.job.JobParameters
import android.content.Context
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.telephony.TelephonyManager
import androidx.media3.common.VideoSize
import androidx.media3.common.util.Log
import androidx.media3.exoplayer.DecoderCounters
import androidx.media3.exoplayer.ExoPlaybackException
import androidx.media3.exoplayer.PlayerMessage
import androidx.media3.exoplayer.video.VideoRendererEventListener
import androidx.work.impl.Processor as WorkProcessor
import androidx.work.impl.model.WorkGenerationalId
import paging.runner.ArrayUtil
import paging.runner.PagingInvalidator as NetworkStateWatcher
import app.util.TelephonyListener
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineDispatcher
import java.util.concurrent.Executor

/**
 * Runs one of several actions chosen by kind. Each kind casts target and payload to its own types,
 * so a mismatched pair fails with ClassCastException only when run() executes.
 */
class TaskRunnable(
    @JvmField val kind: Int,
    @JvmField val target: Any?,
    @JvmField val payload: Any?
) : Runnable {
    override fun run() {
        when (kind) {
            1 -> {
                val holder = target as androidx.work.impl.model.new__2
                ArrayUtil.sdkInt
                val player = holder.while__3 as VideoRendererEventListener
                val metadata = payload as VideoSize
                player.onVideoSizeChanged(metadata)
            }
            2 -> {
                val holder = target as androidx.work.impl.model.new__2
                val message = payload as DecoderCounters
                synchronized(message) {}
                val listener = holder.while__3 as VideoRendererEventListener
                ArrayUtil.sdkInt
                listener.onVideoDisabled(message)
            }
            // Kinds 4 and 5 behave identically: resumeUndispatched resumes on the current thread
            // only when the payload is the continuation's own dispatcher, and otherwise uses the
            // continuation's normal resume mode.
            4 -> with(target as CancellableContinuation<Unit>) { (payload as CoroutineDispatcher).resumeUndispatched(Unit) }
            5 -> with(target as CancellableContinuation<Unit>) { (payload as CoroutineDispatcher).resumeUndispatched(Unit) }
            6 -> {
                val processor = target as WorkProcessor
                val workId = payload as WorkGenerationalId
                // false is passed as the processor's reschedule flag for this work id.
                processor.onExecuted(workId, false)
            }
            12 -> {
                val message = payload as PlayerMessage
                try {
                    synchronized(message) {}
                    // A cancelled message returns before its handler runs and skips
                    // markAsProcessed entirely.
                    if (message.isCanceled) {
                        return
                    }
                    try {
                        message.target.handleMessage(message.type, message.payload)
                    } finally {
                        // This runs even when handleMessage throws, so a delivered message is
                        // marked processed whether handling succeeded or failed.
                        message.markAsProcessed(true)
                    }
                } catch (e: ExoPlaybackException) {
                    Log.e("ExoPlayerImplInternal", "Unexpected error delivering message on external thread.", e)
                    // The failure is logged and then rethrown wrapped in RuntimeException, so it
                    // escapes run() on the executing thread instead of being swallowed.
                    throw RuntimeException(e)
                }
            }
            // The false argument tells the job scheduler not to reschedule this job.
            22 -> {
                (target as JobInfoSchedulerService).jobFinished(payload as JobParameters, false)
            }
            26 -> {
                val ref = target as NetworkStateWatcher
                val filter = IntentFilter()
                filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION)
                // The receiver wraps the same watcher together with the constant 2 and receives
                // connectivity broadcasts once it is registered on the payload context.
                val receiver = androidx.appcompat.app.throws__2(ref, 2)
                (payload as Context).registerReceiver(receiver, filter)
            }
            27 -> {
                // The target must be the receiver type that kind 26 registers, with a watcher in
                // its for__3 field; any other target fails with ClassCastException.
                val ref = (target as androidx.appcompat.app.throws__2).for__3 as NetworkStateWatcher
                val context = payload as Context
                val networkType = getNetworkType(context)
                // Only the code 5 on SDK 31 or newer goes through TelephonyManager. For example, a
                // connected mobile network with subtype 13 yields 5 and takes this path, while
                // Wi-Fi yields 2 and is dispatched directly below.
                if (ArrayUtil.sdkInt >= 31 && networkType == 5) {
                    try {
                        val telephonyManager = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
                        val callback = TelephonyListener(ref)
                        // The callback is registered on the watcher's executor and unregistered
                        // immediately, so anything it reports happens inside TelephonyListener
                        // during that window.
                        telephonyManager.registerTelephonyCallback(ref.executor as Executor, callback)
                        telephonyManager.unregisterTelephonyCallback(callback)
                    } catch (e: RuntimeException) {
                        // If registering or unregistering throws a RuntimeException, the watcher
                        // still receives code 5 directly.
                        ref.dispatchInvalidate(5)
                    }
                } else {
                    ref.dispatchInvalidate(networkType)
                }
            }
        }
    }

    // Maps the active network to the type code handed to the network state watcher.
    private fun getNetworkType(context: Context): Int {
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE)
                as ConnectivityManager?
        return if (connectivityManager == null) {
            // A missing ConnectivityManager yields 0, the same code as the SecurityException
            // fallback below.
            0
        } else try {
            @Suppress("DEPRECATION")
            val networkInfo: NetworkInfo? = connectivityManager.activeNetworkInfo
            // Beyond Wi-Fi and mobile, WiMAX maps to 5, Ethernet to 7 and any other transport type
            // to 8.
            when {
                // The result is 1 when there is no active network, or when one exists but is not
                // connected.
                networkInfo == null || !networkInfo.isConnected ->
                    1

                else -> when (networkInfo.type) {
                    1 -> // TYPE_WIFI
                        2

                    // Mobile networks are refined by subtype. GPRS or EDGE give 3; UMTS through
                    // HSPAP, plus subtype 17, give 4; subtype 13 gives 5; subtype 18 gives 2; any
                    // unlisted subtype gives 6.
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

                            18 -> 2

                            13 -> 5

                            // Subtype 20 gives 9 only on SDK 29 or newer. On older releases it
                            // gives 0, the same code returned when the network state cannot be
                            // read.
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
