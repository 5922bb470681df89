/*
 * Wraps many small callbacks in one Function1: the caseId chosen at construction picks a branch of
 * invoke, and the two captured values first and second are cast to whatever that branch expects.
 * The argument passed to invoke is cast the same way. Branches either update Compose MutableState,
 * run Room-style reads and writes on a SqlConnection, launch tasks in a TaskScope, draw on a
 * DrawCanvas, or build and prepare a media player. No state is shared between calls beyond first
 * and second. A caseId paired with values of the wrong types fails with ClassCastException only
 * when invoke runs, not when the object is built.
 */
package app.chat.flow

import android.content.Context
import android.net.Uri
import android.util.Pair
import android.view.View
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.a0_2
import androidx.media3.common.IllegalSeekPositionException
import androidx.media3.common.c
import androidx.media3.common.d_2
import androidx.media3.common.e_2
import androidx.media3.common.l_2
import androidx.media3.exoplayer.p_2
import androidx.media3.exoplayer.v_2
import async.MessageCallback
import async.TaskScope
import async.Tasks
import callbacks.CallbackEntry
import callbacks.CallbackTarget
import com.google.common.collect.ImmutableList
import com.google.common.collect.ImmutableMap
import com.me.aichat.R
import com.me.aichat.base.chat.ChatMessageCallback
import com.me.aichat.dataclass.notify.ExitAppData
import com.me.aichat.notification.ExitAppNotifier
import com.me.aichat.ui.alarm.vm.AlarmListViewModel
import com.me.aichat.ui.alarm.widget.AlarmTask
import com.me.aichat.ui.chat.ChatSelectionHandler
import com.me.aichat.ui.role.RoleTask
import com.me.aichat.ui.subscription.kt.PlanSelection
import converter.ListConverter
import dao.MaterialBanCommand
import app.dao.RecordDao
import dao.img
import app.db.CursorUtil
import drawing.DrawCanvas
import effects.EffectScope
import entity.ImageMask
import model.StreamSpec
import model.TrackSpec
import events.ListenerEvent
import extractor.ExtractorFactory
import factory.FactoryAdapter
import geometry.PackedOffset
import graphics.ShapePath
import layout.ScaledContent
import mediautil.Checks
import mediautil.ListenerQueue
import mediautil.MessageHandler
import mediautil.TimeUtil
import player.PlayerDataSourceFactory
import player.PlayerDisposable
import policy.ErrorPolicy
import slots.KeyCodes
import render.ContentRenderer
import roles.RoleController
import scheduling.MainHandlerScheduler
import shapes.ShapeArea
import shapes.ShapeBounds
import shapes.ShapeLayer
import source.MediaSourceSpec
import source.PeriodId
import source.ProgressiveSource
import source.ShuffleOrderImpl
import source.TrackGroups
import app.sqlite.SqlConnection
import store.AccountStore
import store.ExitAppStore
import app.proxy.StringDecoder
import app.tasks2.TaskRunnable
import toggles.ToggleItem
import java.util.ArrayList
import java.util.Collections
import java.util.Objects
import java.util.Random
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2

/**
 * Each instance holds one fixed behaviour; any caseId outside 0 to 20, including negative ones,
 * falls through to the image insert branch at the end of invoke.
 */
class ActionHandler : Function1<Any?, Any?> {
    /**
     * Chooses the branch in invoke and never changes after construction.
     */
    val caseId: Int
    /**
     * Captured value whose type depends on caseId, for example a MutableState, a DAO, a TaskScope
     * or a callback; it is cast on every call.
     */
    val first: Any?
    val second: Any?

    constructor(caseId: Int, first: Any?, second: Any?) {
        // Stores the values in the order given; callers must pair each caseId with the first and
        // second types its branch casts to.
        this.caseId = caseId
        this.first = first
        this.second = second
    }

    /**
     * Takes its arguments in a different order than the other constructor: the state goes into
     * first and the leading argument into second, so swapping them here would swap the casts in
     * invoke.
     */
    constructor(second: Any?, state: MutableState<*>, caseId: Int) {
        this.caseId = caseId
        this.second = second
        this.first = state
    }

    /**
     * Passes the connection and the TrackSpec held in second to the insertAll helper of the
     * MaterialBanCommand held in first, and returns whatever that helper returns.
     */
    @JvmName("resolveRequest")
    private fun resolveRequest(item: Any?): Any? {
        val _connection = item as SqlConnection
        val ban = first as MaterialBanCommand
        val spec = second as TrackSpec
        return ban.insertAll.readItemsFromCursor(_connection, spec)
    }

    /**
     * Prepares a statement for the SQL text held in first, binds the string in second to parameter
     * 1, and runs it with a single step.
     */
    @JvmName("executeInsert")
    private fun executeInsert(item: Any?): Any? {
        val _connection = item as SqlConnection
        val string = first as String
        val string0 = second as String
        val statement = KeyCodes.limitTextLength(byteArrayOf(), byteArrayOf(), _connection, string)
        try {
            statement.bindStatement(1, string0)
            statement.step()
        } finally {
            statement.close()
        }
        return Unit
    }

    /**
     * Flips the plan's selected flag and reports the plan code to one of two callbacks, depending
     * on the value before the flip.
     */
    @JvmName("toggleFlag")
    private fun toggleFlag(item: Any?): Any? {
        val annotationHost = item as PlanSelection
        val onToggle = first as Function1<Int, Any?>
        val onSelect = second as Function1<Int, Any?>
        // The old value is read before any write, so the branch below tests the state as it was
        // when the click arrived.
        val previous = (annotationHost.selectedState as MutableState<Boolean>).value
        val mutableState = annotationHost.selectedState as MutableState<Boolean>
        val planCode = annotationHost.planCode
        // Example: when selected is true it becomes false and onToggle receives the plan code;
        // when it is false it becomes true and onSelect receives the plan code instead.
        if (previous) {
            mutableState.value = false
            onToggle.invoke(planCode)
        } else {
            mutableState.value = true
            onSelect.invoke(planCode)
        }
        return Unit
    }

    /**
     * Runs the prepared query held in first, after its binder has filled in the parameters, and
     * maps every returned row to a TrackSpec in row order; no rows yield an empty list.
     */
    @JvmName("readItemsFromCursor")
    private fun readItemsFromCursor(item: Any?): Any? {
        val _connection = item as SqlConnection
        val query = first as androidx.room.protected__2
        val banCommand = second as MaterialBanCommand
        val _stmt = _connection.prepare(query.if__4)
        // The binder has to run before the first step, since the statement's parameters must be
        // set before execution.
        query.for__3.invoke(_stmt)
        val _result = ArrayList<TrackSpec>()
        try {
            // Column indices are looked up once by name before the loop, so each row reads its
            // values by position.
            val _columnIndex0 = CursorUtil.columnIndex(_stmt, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            val _columnIndex1 = CursorUtil.columnIndex(_stmt, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            val _columnIndex2 = CursorUtil.columnIndex(_stmt, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            val _columnIndex3 = CursorUtil.columnIndex(_stmt, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            val _columnIndex4 = CursorUtil.columnIndex(_stmt, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            val _columnIndex5 = CursorUtil.columnIndex(_stmt, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            val _columnIndex6 = CursorUtil.columnIndex(_stmt, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            val _columnIndex7 = CursorUtil.columnIndex(_stmt, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            val _columnIndex8 = CursorUtil.columnIndex(_stmt, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            val _columnIndex9 = CursorUtil.columnIndex(_stmt, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            val _columnIndex10 = CursorUtil.columnIndex(_stmt, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            while (_stmt.step()) {
                val _tmp0: Long = _stmt.getLong(_columnIndex0)
                // Integer columns are stored as Long and narrowed with toInt, which keeps only the
                // low 32 bits if a stored value is outside the Int range.
                val _tmp1: Int = _stmt.getLong(_columnIndex1).toInt()
                val _tmp2: String
                _tmp2 = _stmt.getText(_columnIndex2)
                val _tmpListText: String?
                _tmpListText = if (_stmt.isNull(_columnIndex3)) null else _stmt.getText(_columnIndex3)
                val _tmp3: List<String>?
                _tmp3 = if (_tmpListText == null) null else ListConverter.decode(_tmpListText)
                val _tmp4: Int?
                _tmp4 = if (_stmt.isNull(_columnIndex4)) null else _stmt.getLong(_columnIndex4).toInt()
                val _tmp5: Int
                _tmp5 = _stmt.getLong(_columnIndex5).toInt()
                val _tmp6: Int
                _tmp6 = _stmt.getLong(_columnIndex6).toInt()
                val _tmp7: Int
                _tmp7 = _stmt.getLong(_columnIndex7).toInt()
                val _tmp8: Long
                _tmp8 = _stmt.getLong(_columnIndex8)
                val _tmp9: String
                _tmp9 = _stmt.getText(_columnIndex9)
                val _tmp10: String
                _tmp10 = _stmt.getText(_columnIndex10)
                val _item: TrackSpec
                _item = TrackSpec(_tmp0, _tmp1, _tmp2, _tmp3, _tmp4, _tmp5, _tmp6, _tmp7, _tmp8, _tmp9, _tmp10)
                _result.add(_item)
            }
        } finally {
            // Closing in finally releases the statement even if a column read or the list decode
            // throws partway through the rows.
            _stmt.close()
        }
        return _result
    }

    /**
     * Writes the typed text into the state, cutting it to 300 characters and reporting through the
     * callback when the input is longer.
     */
    @JvmName("limitTextLength")
    private fun limitTextLength(item: Any?): Any? {
        val string = item as String
        val mutableState = first as MutableState<String>
        val onContentChanged = second as MessageCallback
        // Example: a 280-character string is stored as it is, while a 350-character string is
        // stored as its first 300 characters and triggers the exceeded-maximum message.
        if (string.length <= 300) {
            mutableState.value = string
        } else {
            val transform = string.substring(0, 300)
            mutableState.value = transform
            onContentChanged.invoke(R.string.Exceeded_the_maximum_number_of_characters)
        }
        return Unit
    }

    /**
     * Passes the connection and the StreamSpec held in second to the toggleFlag helper of the
     * RecordDao held in first, and returns that helper's result.
     */
    @JvmName("dispatchRequest")
    private fun dispatchRequest(item: Any?): Any? {
        val _connection = item as SqlConnection
        val recordDao = first as RecordDao
        val streamSpec = second as StreamSpec
        return recordDao.toggleFlag.readItemsFromCursor(_connection, streamSpec)
    }

    /**
     * Runs the SQL text held in first and maps at most the first row to a TrackSpec, returning
     * null when the query returns no rows.
     */
    @JvmName("readOptionalItem")
    private fun readOptionalItem(item: Any?): Any? {
        val _connection = item as SqlConnection
        val string = first as String
        val banCommand = second as MaterialBanCommand
        val _stmt = KeyCodes.limitTextLength(byteArrayOf(), byteArrayOf(), _connection, string)
        try {
            val _columnIndex0 = CursorUtil.columnIndex(_stmt, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            val _columnIndex1 = CursorUtil.columnIndex(_stmt, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            val _columnIndex2 = CursorUtil.columnIndex(_stmt, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            val _columnIndex3 = CursorUtil.columnIndex(_stmt, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            val _columnIndex4 = CursorUtil.columnIndex(_stmt, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            val _columnIndex5 = CursorUtil.columnIndex(_stmt, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            val _columnIndex6 = CursorUtil.columnIndex(_stmt, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            val _columnIndex7 = CursorUtil.columnIndex(_stmt, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            val _columnIndex8 = CursorUtil.columnIndex(_stmt, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            val _columnIndex9 = CursorUtil.columnIndex(_stmt, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            val _columnIndex10 = CursorUtil.columnIndex(_stmt, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            // Rows after the first are never stepped to, so a query that matches several rows
            // returns only the one that comes first in result order.
            val _result: TrackSpec?
            if (_stmt.step()) {
                val _tmp0: Long
                _tmp0 = _stmt.getLong(_columnIndex0)
                val _tmp1: Int
                _tmp1 = _stmt.getLong(_columnIndex1).toInt()
                val _tmp2: String
                _tmp2 = _stmt.getText(_columnIndex2)
                val _tmpListText: String?
                _tmpListText = if (_stmt.isNull(_columnIndex3)) null else _stmt.getText(_columnIndex3)
                val _tmp3: List<String>?
                _tmp3 = if (_tmpListText == null) null else ListConverter.decode(_tmpListText)
                val _tmp4: Int?
                _tmp4 = if (_stmt.isNull(_columnIndex4)) null else _stmt.getLong(_columnIndex4).toInt()
                val _tmp5: Int
                _tmp5 = _stmt.getLong(_columnIndex5).toInt()
                val _tmp6: Int
                _tmp6 = _stmt.getLong(_columnIndex6).toInt()
                val _tmp7: Int
                _tmp7 = _stmt.getLong(_columnIndex7).toInt()
                val _tmp8: Long
                _tmp8 = _stmt.getLong(_columnIndex8)
                val _tmp9: String
                _tmp9 = _stmt.getText(_columnIndex9)
                val _tmp10: String
                _tmp10 = _stmt.getText(_columnIndex10)
                // The columns are mapped the same way as in readItemsFromCursor, so a change to
                // the TrackSpec columns has to be made in both places.
                _result = TrackSpec(_tmp0, _tmp1, _tmp2, _tmp3, _tmp4, _tmp5, _tmp6, _tmp7, _tmp8, _tmp9, _tmp10)
            } else {
                _result = null
            }
            return _result
        } finally {
            // The statement is closed in finally even though the return sits inside try, so it is
            // released on both the row and the no-row paths.
            _stmt.close()
        }
    }

    /**
     * Casts p1 to the argument type of the branch chosen by caseId; branches return Unit except
     * the player, view, predicate and database branches, which return a value.
     */
    override operator fun invoke(p1: Any?): Any? {
        when (caseId) {
            0 -> {
                // Copies the packed offset into a new PackedOffset in the state and marks the
                // moved flag, so observers see both the new position and that a move happened.
                val offset = p1 as PackedOffset
                val offsetState = first as MutableState<Any?>
                val movedState = second as MutableState<Boolean>
                val packedValue = offset.packedValue
                offsetState.value = PackedOffset(packedValue)
                movedState.value = true
                return Unit
            }
            1 -> {
                val text = p1 as String
                val onLimitReached = second as ChatMessageCallback
                val textState = first as MutableState<String>
                // Accounts for which AccountStore.isUnlimited() is true accept any length; for the
                // others, text longer than 500 characters is rejected and the state keeps its
                // previous value.
                if (!AccountStore.isUnlimited() && text.length > 500) {
                    onLimitReached.invoke(R.string.The_input_character_limit_has_been_reached)
                } else {
                    textState.value = text
                }
                return Unit
            }
            2 -> {
                val cause = p1 as Throwable?
                (first as MainHandlerScheduler).handler.removeCallbacks(second as TaskRunnable)
                return Unit
            }
            3 -> {
                // Builds a player for the decoded URI, sets it as the only media source and prepares it.
                val context = second as Context
                val playerState = first as MutableState<Any?>
                val scope = p1 as EffectScope
                val uri = Uri.parse(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                val builder = androidx.media3.exoplayer.super__2(context)
                // checkState fails if the builder's import__3 flag is already set, and the next
                // line sets it, so a builder can produce only one player.
                Checks.checkState(!builder.import__3)
                builder.import__3 = true
                val player = androidx.media3.exoplayer.abstract__2(builder)
                val dataSourceFactory = PlayerDataSourceFactory(context)
                val clipping = l_2()
                ImmutableMap.of<Any, Any>()
                ImmutableList.of<Any>()
                val streamKeys = Collections.emptyList<Any>()
                val subtitles = ImmutableList.of<Any>()
                val requestMetadata = androidx.media3.common.return__2.if__4
                val localConfiguration: androidx.media3.common.public__2?
                if (uri != null) {
                    localConfiguration = androidx.media3.common.public__2(uri, streamKeys, subtitles, -9223372036854775807L)
                } else {
                    localConfiguration = null
                }
                val mediaItem = androidx.media3.common.switch__2(
                    "",
                    androidx.media3.common.import__2(clipping), localConfiguration, androidx.media3.common.native__2(),
                    androidx.media3.common.extends__2.private__3, requestMetadata
                )
                val extractorFactory = ExtractorFactory()
                // Wraps the extractor factory in a FactoryAdapter; the value 11 is passed on
                // unchanged.
                val extractorAdapter = FactoryAdapter(extractorFactory, 11)
                val errorPolicy = ErrorPolicy()
                checkNotNull(localConfiguration)
                val mediaSource = ProgressiveSource(mediaItem, dataSourceFactory, extractorAdapter, errorPolicy)
                player.finally__3()
                val sources = Collections.singletonList(mediaSource)
                player.finally__3()
                player.finally__3()
                player.final__3(player.n)
                player.catch__3()
                player.abstract__3++
                if (!player.throw__3.isEmpty()) {
                    val size = player.throw__3.size
                    for (index in size - 1 downTo 0) {
                        player.throw__3.removeAt(index)
                    }
                    val shuffleOrder = player.interface__3
                    val shuffled = shuffleOrder.shuffled
                    // Rebuilds the shuffle order without the removed indices: values from 0 up to
                    // size minus 1 are dropped and larger values are shifted down by size, while
                    // negative values are kept as they are.
                    val newShuffled = IntArray(shuffled.size - size)
                    var removed = 0
                    for (index in shuffled.indices) {
                        var value = shuffled[index]
                        // Example with size 2 and shuffled [2, 0, 3, 1]: 0 and 1 are dropped, 2
                        // becomes 0 and 3 becomes 1, which gives [0, 1]; the new Random is seeded
                        // from the old one so the sequence stays reproducible.
                        if (value >= 0 && value < size) {
                            removed++
                        } else {
                            val target = index - removed
                            if (value >= 0) {
                                value -= size
                            }
                            newShuffled[target] = value
                        }
                    }
                    player.interface__3 = ShuffleOrderImpl(newShuffled, Random(shuffleOrder.random.nextLong()))
                }
                val holders = ArrayList<androidx.media3.exoplayer.n_2>()
                // Each source gets a holder, and an entry is inserted at the same index in
                // throw__3, so holder order and list order match.
                for (index in 0 until sources.size) {
                    val holder = androidx.media3.exoplayer.n_2(sources[index] as MediaSourceSpec, player.while__3)
                    holders.add(holder)
                    player.throw__3.add(index, androidx.media3.exoplayer.private__2(holder.for__3, holder.if__4))
                }
                // Adds slots for the new holders to the shuffle order before the timeline is built
                // from the list and that order.
                player.interface__3 = player.interface__3.withAdded(holders.size)
                val timeline = v_2(player.throw__3, player.interface__3)
                // Throws IllegalSeekPositionException for index -1 when timeline.while__3() is
                // false and try__3 is -1 or below.
                if (!timeline.while__3() && -1 >= timeline.try__3) {
                    throw IllegalSeekPositionException(timeline, -1, -9223372036854775807L)
                }
                val startIndex = timeline.if__4(false)
                val playbackInfo: p_2 = player.n
                val periodPosition: Pair<*, *>?
                if (timeline.while__3()) {
                    player.o = startIndex
                    player.p = 0L
                    periodPosition = null
                } else {
                    val windowIndex: Int
                    val positionMs: Long
                    // A valid start index is used as it is; otherwise the index comes from
                    // if__4(false) again, and the start position is read from that window and
                    // converted from microseconds to milliseconds.
                    if (startIndex != -1 && startIndex < timeline.try__3) {
                        windowIndex = startIndex
                        positionMs = -9223372036854775807L
                    } else {
                        windowIndex = timeline.if__4(false)
                        val window: d_2 = player.if__4
                        timeline.final__3(windowIndex, window, 0L)
                        positionMs = TimeUtil.usToMs(window.class__2)
                    }
                    val period: c = player.super__3
                    val positionUs = TimeUtil.msToUs(positionMs)
                    periodPosition = timeline.break__3(player.if__4, period, windowIndex, positionUs)
                }
                Checks.checkArgument(timeline.while__3() || periodPosition != null)
                val oldTimeline: e_2 = playbackInfo.if__4
                val oldContentPosition = player.case__2(playbackInfo)
                var newInfo: p_2 = playbackInfo.this__3(timeline)
                // The labelled run lets the equal-position case leave early with
                // return@positionUpdate and keep newInfo exactly as this__3(timeline) produced it.
                run positionUpdate@{
                    if (timeline.while__3()) {
                        val placeholderId = p_2.static__3
                        val positionUs = TimeUtil.msToUs(player.p)
                        newInfo = newInfo.try__3(
                            placeholderId, positionUs, positionUs, positionUs, 0L, TrackGroups.EMPTY,
                            player.for__3, ImmutableList.of()
                        ).new__3(placeholderId)
                        newInfo.import__3 = newInfo.public__3
                    } else {
                        val oldPeriodUid = newInfo.for__3.uid
                        // samePeriod compares the old period uid with the resolved one; only when
                        // they match are the old track groups and buffered data carried over.
                        val samePeriod = oldPeriodUid.equals(periodPosition!!.first)
                        val newPeriodId: PeriodId
                        if (!samePeriod) {
                            newPeriodId = PeriodId(periodPosition.first)
                        } else {
                            newPeriodId = newInfo.for__3
                        }
                        val newPositionUs = periodPosition.second as Long
                        var oldPositionUs = TimeUtil.msToUs(oldContentPosition)
                        // The old position is made relative to its period by subtracting that
                        // period's offset, so it can be compared with the new position.
                        if (!oldTimeline.while__3()) {
                            oldPositionUs -= oldTimeline.goto__3(oldPeriodUid, player.super__3).case__2
                        }
                        // Three cases follow: the same period at the same position, the same
                        // period further ahead, or a different period or an earlier position.
                        if (samePeriod && newPositionUs >= oldPositionUs) {
                            if (newPositionUs == oldPositionUs) {
                                val loadingPeriodIndex = timeline.for__3(newInfo.class__2.uid)
                                if (loadingPeriodIndex != -1) {
                                    val loadingPeriod: c = player.super__3
                                    timeline.else__3(loadingPeriodIndex, loadingPeriod, false)
                                    val loadingWindowIndex = loadingPeriod.new__3
                                    val newPeriodUid = newPeriodId.uid
                                    val newPeriod: c = player.super__3
                                    timeline.goto__3(newPeriodUid, newPeriod)
                                    // If the loading period and the new period fall in the same
                                    // window, nothing changes and the block is left.
                                    if (loadingWindowIndex == newPeriod.new__3) {
                                        return@positionUpdate
                                    }
                                }
                                timeline.goto__3(newPeriodId.uid, player.super__3)
                                val durationUs: Long
                                // Ad periods take their duration from the ad group and ad index;
                                // other periods use the period's own duration.
                                if (newPeriodId.isAd()) {
                                    durationUs = player.super__3.if__4(newPeriodId.adGroupIndex, newPeriodId.adIndex)
                                } else {
                                    durationUs = player.super__3.try__3
                                }
                                newInfo = newInfo.try__3(
                                    newPeriodId, newInfo.public__3, newInfo.public__3, newInfo.try__3,
                                    durationUs - newInfo.public__3, newInfo.this__3, newInfo.break__3, newInfo.catch__3
                                ).new__3(newPeriodId)
                                newInfo.import__3 = durationUs
                            } else {
                                Checks.checkState(!newPeriodId.isAd())
                                // Buffered time shrinks by the distance moved forward and never
                                // goes below 0: with native__3 at 5,000,000 and a move from
                                // 1,000,000 to 3,000,000, 3,000,000 remains; a move of 6,000,000
                                // leaves 0.
                                val bufferedUs = Math.max(0L, newInfo.native__3 - (newPositionUs - oldPositionUs))
                                val loadingPositionUs = newInfo.import__3
                                // The loading position moves to newPositionUs plus the buffered
                                // time only when class__2 equals for__3; otherwise the previous
                                // loading position is kept.
                                val newLoadingPositionUs =
                                    if (newInfo.class__2.equals(newInfo.for__3)) newPositionUs + bufferedUs else loadingPositionUs
                                newInfo = newInfo.try__3(
                                    newPeriodId, newPositionUs, newPositionUs, newPositionUs, bufferedUs, newInfo.this__3,
                                    newInfo.break__3, newInfo.catch__3
                                )
                                newInfo.import__3 = newLoadingPositionUs
                            }
                        } else {
                            // A different period or a move backward starts again with zero
                            // buffered time, and it uses empty track groups only when the period
                            // changed.
                            Checks.checkState(!newPeriodId.isAd())
                            newInfo = newInfo.try__3(
                                newPeriodId, newPositionUs, newPositionUs, newPositionUs, 0L,
                                if (!samePeriod) TrackGroups.EMPTY else newInfo.this__3,
                                if (!samePeriod) player.for__3 else newInfo.break__3,
                                if (!samePeriod) ImmutableList.of() else newInfo.catch__3
                            ).new__3(newPeriodId)
                            newInfo.import__3 = newPositionUs
                        }
                    }
                }
                var playbackState = newInfo.case__2
                val endedState = 4
                // A start index of -1 or a state of 1 leaves the state as it is; otherwise it
                // becomes 2 when the start index lies inside a timeline for which while__3() is
                // false, and 4 when it does not.
                if (startIndex != -1 && playbackState != 1) {
                    if (!timeline.while__3() && startIndex < timeline.try__3) {
                        playbackState = 2
                    } else {
                        playbackState = 4
                    }
                }
                val maskedInfo: p_2 = androidx.media3.exoplayer.abstract__2.while__3(newInfo, playbackState)
                val internalPlayer = player.class__2
                val startPositionUs = TimeUtil.msToUs(-9223372036854775807L)
                val shuffleOrder = player.interface__3
                // Hands the holders, the shuffle order, the start index and the start position to
                // the internal player as message 17, and only after that updates the visible
                // playback info through default__3.
                internalPlayer.static__3.obtainMessage(
                    17,
                    androidx.media3.exoplayer.interface__2(holders, shuffleOrder, startIndex, startPositionUs)
                ).sendToTarget()
                player.default__3(
                    maskedInfo, 0,
                    !player.n.for__3.uid.equals(maskedInfo.for__3.uid) && !player.n.if__4.while__3(), 4,
                    player.class__2(maskedInfo)
                )
                player.finally__3()
                val currentInfo: p_2 = player.n
                // Runs only when the state is still 1 after the sources are set: the error is
                // cleared, the state moves to 2 or endedState depending on the timeline, and
                // message 29 is sent.
                if (currentInfo.case__2 == 1) {
                    val clearedInfo: p_2 = currentInfo.else__3(null)
                    val preparedInfo: p_2 = androidx.media3.exoplayer.abstract__2.while__3(
                        clearedInfo,
                        if (!clearedInfo.if__4.while__3()) 2 else endedState
                    )
                    player.abstract__3++
                    val messageHandler: MessageHandler = player.class__2.static__3
                    val holder = MessageHandler.obtainHolder()
                    holder.message = messageHandler.handler.obtainMessage(29)
                    holder.sendToTarget()
                    player.default__3(preparedInfo, 1, false, 5, -9223372036854775807L)
                }
                player.finally__3()
                player.throws__3(1, true)
                player.finally__3()
                // The guard runs the switch to 2 only once: it sends message 11 with arguments 2
                // and 0, queues listener event 8 and flushes the queue, and a repeat call with
                // private__3 already at 2 sends nothing.
                if (player.private__3 != 2) {
                    player.private__3 = 2
                    val messageHandler: MessageHandler = player.class__2.static__3
                    val holder = MessageHandler.obtainHolder()
                    holder.message = messageHandler.handler.obtainMessage(11, 2, 0)
                    holder.sendToTarget()
                    val event = ListenerEvent(23)
                    val listeners: ListenerQueue = player.const__3
                    listeners.queueEvent(8, event)
                    player.switch__3()
                    listeners.flushEvents()
                }
                // The player is stored in the state only after preparation is fully queued; the
                // PlayerDisposable returned gets the same scope and state.
                playerState.value = player
                return PlayerDisposable(scope, playerState)
            }
            4 -> {
                val cause = p1 as Throwable?
                val payload = (second as CallbackEntry).payload
                (first as CallbackTarget).deliver(payload)
                return Unit
            }
            5 -> {
                val modelId = p1 as Int
                val onExit = first as Function0<Any?>
                val notifier = second as ExitAppNotifier
                // The exit callback always runs first, whether or not any exit data is stored.
                onExit.invoke()
                val data: ExitAppData? = ExitAppStore.getExitAppData()
                if (data != null) {
                    notifier.logTag()
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    data.toString()
                    // Example: stored data for the same model with repeatNum 1 goes to 2, which
                    // sets showFloatingState and saves the data; data for another model is left
                    // unsaved.
                    if (modelId == data.modelId) {
                        data.repeatNum = data.repeatNum + 1
                        if (data.repeatNum >= 2) {
                            data.showFloatingState = true
                        }
                        ExitAppStore.saveExitAppData(data)
                    } else {
                        notifier.logTag()
                        StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    }
                    notifier.logTag()
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    Objects.toString(ExitAppStore.getExitAppData())
                }
                return Unit
            }
            6 -> {
                val alarmId = p1 as Long
                val scope = first as TaskScope
                // Starts an AlarmTask for this alarm id in the given scope; the call site returns
                // at once and does not wait for the task.
                Tasks.launch(scope, null, null, AlarmTask(second as AlarmListViewModel, alarmId, null), 3)
                return Unit
            }
            7 -> {
                val checked = p1 as Boolean
                val onChanged = first as Function2<Any?, Boolean, Any?>
                val toggleItem = second as ToggleItem
                // Forwards the toggle's key together with the new checked value, so a single
                // callback can serve several toggles.
                onChanged.invoke(toggleItem.key, checked)
                return Unit
            }
            8 -> {
                val roleIndex = p1 as Int
                val scope = first as TaskScope
                val controller = second as RoleController
                // Starts a RoleTask for the chosen index in the given scope, the same way as the
                // alarm branch.
                Tasks.launch(scope, null, null, RoleTask(controller, roleIndex, null), 3)
                return Unit
            }
            9 -> {
                val selected = p1 as Int
                val onSelected = first as Function1<Int, Any?>
                val handler = second as ChatSelectionHandler
                // The callback is notified before the selection handler, so anything the callback
                // updates is already in place when the handler runs.
                onSelected.invoke(selected)
                handler.invoke(selected)
                return Unit
            }
            10 -> return limitTextLength(p1)
            11 -> return toggleFlag(p1)
            12 -> {
                val canvas = p1 as DrawCanvas
                val layer = first as ShapeLayer
                // Draws the layer's path with the layer's own mode, then draws the second path
                // over it with mode 6, so the order of these two calls decides the result.
                DrawCanvas.drawPathDefault(canvas, layer.path, 0L, 0L, 0.0f, null, null, layer.mode, 62)
                DrawCanvas.drawPathDefault(canvas, second as ShapePath, 0L, 0L, 0.0f, null, null, 6, 62)
                return Unit
            }
            13 -> {
                val canvas = p1 as DrawCanvas
                (first as ContentRenderer).invoke(canvas, second as ScaledContent)
                return Unit
            }
            14 -> {
                val area = p1 as ShapeArea
                val bounds = second as ShapeBounds?
                return bounds == null || (area.state as a0_2).break__3() < bounds.threshold
            }
            15 -> {
                val context = p1 as Context
                // Creates the view from the context through the factory held in second, stores it
                // in the state and returns it; a factory result that is not a View throws
                // ClassCastException.
                val view = (second as Function1<Context, Any?>).invoke(context) as View
                (first as MutableState<View>).value = view
                return view
            }
            16 -> return dispatchRequest(p1)
            17 -> return readOptionalItem(p1)
            18 -> return resolveRequest(p1)
            19 -> return executeInsert(p1)
            20 -> return readItemsFromCursor(p1)
            else -> {
                // Passes the connection and the ImageMask held in second to the insertAll helper
                // of the DAO held in first, and returns that helper's result.
                val _connection = p1 as SqlConnection
                val imageDao = first as img
                val mask = second as ImageMask
                return imageDao.insertAll.readItemsFromCursor(_connection, mask)
            }
        }
    }
}
