/*
 * Holds small two-argument function objects that forward calls to the objects they were built
 * with: an alarm queue merge, a float state write, alarm time and role selection updates on view
 * models, a blur layer draw, player event handling, and a fold step that checks a flow's emission
 * context. ActionHandler picks one of the Unit adapters by an integer kind and casts its untyped
 * target and arguments to match. State lives in the constructor objects and in CacheStore, not in
 * the adapters.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package alarm

import android.os.Trace
import app.blur.BlurConfig
import app.blur.BlurEffect
import app.blur.BlurUtils
import app.settings.CacheStore
import app.player.PlayerStateHolder
import app.proxy.StringDecoder
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.layer.GraphicsLayer
import androidx.compose.ui.graphics.layer.drawLayer
import androidx.lifecycle.viewModelScope
import androidx.media3.common.C
import androidx.media3.common.Player
import androidx.media3.common.Timeline
import androidx.media3.common.VideoSize
import com.me.aichat.ui.alarm.vm.AlarmSettingSyncCoroutine
import com.me.aichat.ui.alarm.vm.AlarmSettingViewModel
import com.me.aichat.ui.role.RoleFlowEmitter
import com.me.aichat.ui.role.RoleViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.internal.SafeCollector
import kotlinx.coroutines.internal.ScopeCoroutine
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

/**
 * Merges one alarm time into the persisted queue and mirrors the result in memory.
 */
class AlarmQueueUpdater(private val queue: AlarmScheduler2) :
    (Long, Long) -> Unit {
    override fun invoke(
        alarmId: Long,
        triggerAt: Long
    ) {
        // The stored queue is read fresh on each call, and put overwrites any earlier time for the
        // same alarmId.
        val newAlarms = CacheStore.getAlarmQueue()
        newAlarms.put(alarmId, triggerAt)
        // scheduledTimes is replaced wholesale before the same map is saved, so memory and store
        // end with identical entries.
        queue.scheduledTimes.clear()
        queue.scheduledTimes.putAll(newAlarms)
        CacheStore.saveAlarmQueue(newAlarms)
    }
}

/**
 * Writes the first argument into the state; the second argument is ignored.
 */
class FloatStateSetter(private val state: MutableState<Float>) : (Float, Float) -> Unit {
    override fun invoke(
        value: Float,
        other: Float
    ) {
        state.value = value
    }
}

class AlarmTimeChangeHandler(private val viewModel: AlarmSettingViewModel) : (Int, Int) -> Unit {
    override fun invoke(
        hour: Int,
        minute: Int
    ) {
        // hour and minute are set before the launch so the sync coroutine reads the new values.
        viewModel.hour = hour
        viewModel.minute = minute
        viewModel.viewModelScope.launch { AlarmSettingSyncCoroutine(viewModel).run() }
    }
}

class RoleSelectionHandler(private val viewModel: RoleViewModel) : (Boolean, Int) -> Unit {
    override fun invoke(
        selected: Boolean,
        index: Int
    ) {
        // A negative index is dropped without launching anything.
        if (index >= 0) {
            viewModel.viewModelScope.launch(block = RoleFlowEmitter(selected, viewModel, index))
        }
    }
}

/**
 * Draws a graphics layer with a render effect cached on the BlurEffect, rebuilding the effect only
 * when none is cached or any bit of the flag mask is set.
 */
class HazeLayerDrawer(private val blurEffect: BlurEffect) : (DrawScope, GraphicsLayer) -> Unit {
    override fun invoke(
        drawScope: DrawScope,
        layer: GraphicsLayer
    ) {
        val node = blurEffect.node
        var tmpEffect = blurEffect.effect
        // Rebuild the cached effect when missing or when relevant state flags changed
        if (tmpEffect == null || (node.flags and 0x1d6f3) != 0) {
            val radius = BlurUtils.radius(node)
            var tint = BlurUtils.tint(node)
            // A NaN tint falls back to 0 so the config never carries NaN.
            if (tint.isNaN()) {
                tint = 0.0f
            }
            val ss = BlurUtils.saturation(node)
            val sss = BlurUtils.tints(node)
            val bonus = node.startX
            val extra = node.startY
            val blurMode = if (node.blurOverride == null) 3 else 0
            // The trace section opened here is closed in finally, so it ends even if createEffect
            // throws.
            StringDecoder.beginTraceSection("HazeEffectNode-getOrCreateRenderEffect")
            try {
                tmpEffect = BlurUtils.createEffect(
                    node,
                    BlurConfig(
                        tint,
                        ss,
                        radius,
                        bonus,
                        extra,
                        sss,
                        1.0f,
                        null,
                        blurMode
                    )
                )
            } finally {
                Trace.endSection()
            }
            // Only the rebuild path stores back; otherwise the cached effect is reused unchanged.
            blurEffect.effect = tmpEffect
        }
        val newEffect = blurEffect.effect
        // The effect is assigned only when it differs, skipping a redundant layer write on a
        // cached draw.
        if (layer.renderEffect != newEffect) {
            layer.renderEffect = newEffect
        }
        // Alpha is copied on every call, even when the effect is reused.
        layer.alpha = node.alpha
        drawScope.drawLayer(layer)
    }
}

/**
 * A fold step over a coroutine context: a matching element returns count+1, a non-Job mismatch
 * returns Int.MIN_VALUE, and later +1 steps keep that far below any element count. Example: a
 * dispatcher and the collector's own Job, both matching, fold 0 to 1 to 2.
 */
internal class CollectContextChecker(private val collector: SafeCollector<*>) : (Int, CoroutineContext.Element) -> Int {
    override fun invoke(
        count: Int,
        element: CoroutineContext.Element
    ): Int {
        var emissionParent: Job? = null
        val key = element.key
        val collectElement = collector.collectContext[key]
        val tmpInt: Int
        if (key === Job) {
            val collectJob = collectElement as Job?
            var job: Job? = element as Job
            // Walk up through scope coroutines to find the emitting parent job
            while (job != null) {
                // The walk stops at the collector's job or at the first job that is not a scope
                // coroutine; scope coroutines are passed by stepping to their parent.
                if (job === collectJob || job !is ScopeCoroutine<*>) {
                    emissionParent = job
                    break
                }
                job = job.parentHandle?.parent
            }
            // A parent other than the collector's job means the emission came from another
            // coroutine, so an exception is thrown.
            if (emissionParent !== collectJob) {
                throw IllegalStateException("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of $emissionParent, expected child of $collectJob.\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'")
            }
            // With no Job in collectContext, the Job element adds nothing to the count.
            tmpInt = if (collectJob != null) {
                count + 1
            } else {
                count
            }
        } else {
            // Non-Job elements must be the very same instance as in collectContext.
            if (element !== collectElement) {
                tmpInt = Int.MIN_VALUE
            } else {
                tmpInt = count + 1
            }
        }
        return tmpInt
    }
}

/**
 * Maps player events to two holder states: sizeState gets an aspect size when the video size
 * changes, visibleState is cleared on the first rendered frame, and a tracks change may set it
 * again.
 */
class PlayerEventsListener(private val holder: PlayerStateHolder) : (Player, Player.Events) -> Unit {
    override fun invoke(
        player: Player,
        events: Player.Events
    ) {
        if (events.contains(Player.EVENT_VIDEO_SIZE_CHANGED)) {
            // An unknown size or an idle player leaves the last size in place.
            if (player.videoSize != VideoSize.UNKNOWN && player.playbackState != Player.STATE_IDLE) {
                holder.sizeState.value = PlayerStateHolder.computeAspectSize(holder.player)
            }
        }
        if (events.contains(Player.EVENT_RENDERED_FIRST_FRAME)) {
            holder.visibleState.value = false
        }
        if (events.contains(Player.EVENT_TRACKS_CHANGED)) {
            // Track and timeline reads here go through holder.player, not the callback's player
            // argument.
            val currentPlayer = holder.player
            val tmpBoolean = currentPlayer.isCommandAvailable(Player.COMMAND_GET_TRACKS) &&
                !currentPlayer.currentTracks.isEmpty
            val tmpTimeLine = if (currentPlayer.isCommandAvailable(Player.COMMAND_GET_TIMELINE)) {
                currentPlayer.currentTimeline
            } else {
                Timeline.EMPTY
            }
            // pendingResult holds the uid of the period whose tracks were last seen; an empty
            // timeline drops it.
            if (tmpTimeLine.isEmpty) {
                holder.pendingResult = null
            } else {
                val tmpPeriod = Timeline.Period()
                if (currentPlayer.isCommandAvailable(Player.COMMAND_GET_TRACKS) &&
                    !currentPlayer.currentTracks.isEmpty
                ) {
                    holder.pendingResult =
                        tmpTimeLine.getPeriod(currentPlayer.currentPeriodIndex, tmpPeriod, true).uid
                } else {
                    // With no tracks now, if the remembered period is still in the timeline and
                    // belongs to the current media item, the method returns and visibleState stays
                    // unchanged.
                    val lastPeriodUid = holder.pendingResult
                    if (lastPeriodUid != null) {
                        val periodIndex = tmpTimeLine.getIndexOfPeriod(lastPeriodUid)
                        if (periodIndex != -1) {
                            val windowIndex = tmpTimeLine.getPeriod(periodIndex, tmpPeriod, false).windowIndex
                            if (currentPlayer.currentMediaItemIndex == windowIndex) {
                                return
                            }
                        }
                        // Otherwise the stale uid is cleared and the visibility rules below run.
                        holder.pendingResult = null
                    }
                }
            }
            val tmpVisibleState = holder.visibleState
            // visibleState becomes true when tracks are missing, or present with no video track
            // selected; this branch never sets it false.
            if (!tmpBoolean) {
                tmpVisibleState.value = true
            }
            if (tmpBoolean) {
                val latestPlayer = holder.player
                // If the tracks command is unavailable at this check, visibility is set true as
                // well.
                if (latestPlayer.isCommandAvailable(Player.COMMAND_GET_TRACKS)) {
                    if (!latestPlayer.currentTracks.isTypeSelected(C.TRACK_TYPE_VIDEO)) {
                        tmpVisibleState.value = true
                    }
                } else {
                    tmpVisibleState.value = true
                }
            }
        }
    }
}

/** The handlers above behind one class: [kind] picks which one runs (5, which counts, is not a Unit handler). */
class ActionHandler(private val target: Any, private val kind: Int) : (Any?, Any?) -> Unit {
    /**
     * Each call builds a fresh adapter; a target or argument of the wrong type, or a null
     * argument, makes the cast throw.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(first: Any?, second: Any?) {
        // Every kind outside 0 to 4 falls through to the player listener.
        when (kind) {
            0 -> AlarmQueueUpdater(target as AlarmScheduler2)(first as Long, second as Long)
            1 -> FloatStateSetter(target as MutableState<Float>)(first as Float, second as Float)
            2 -> AlarmTimeChangeHandler(target as AlarmSettingViewModel)(first as Int, second as Int)
            3 -> RoleSelectionHandler(target as RoleViewModel)(first as Boolean, second as Int)
            4 -> HazeLayerDrawer(target as BlurEffect)(first as DrawScope, second as GraphicsLayer)
            else -> PlayerEventsListener(target as PlayerStateHolder)(first as Player, second as Player.Events)
        }
    }
}
