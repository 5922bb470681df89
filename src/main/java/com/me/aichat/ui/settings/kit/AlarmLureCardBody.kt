/*
 * Emits the card's constraint-layout content. After an optional skip, it opens one replaceable
 * group, takes five refs from the scope state and draws a padded, clipped background image. It
 * then emits a column node holding a title, a row node holding a label and an icon, and three more
 * images. Each child gets its constraint block from a remembered slot, which is rebuilt only when
 * the refs it captures change. The scope's for__3 value is read before goto__3 and compared at the
 * end, and a difference schedules onHelpersChanged. Groups and nodes must open and close in the
 * order shown, or the slot table falls out of step.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package com.me.aichat.ui.settings.kit

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.ui.unit.dp
import K.c
import W2.throws__2
import androidx.compose.foundation.layout.F_2
import androidx.compose.foundation.layout.K_2
import androidx.compose.foundation.native__2
import androidx.compose.material3.y_2
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.switch__2
import androidx.compose.runtime.Composer
import androidx.constraintlayout.compose.catch__2
import androidx.constraintlayout.compose.try__2
import androidx.work.continue__2
import app.cache.ComposeHelpers
import com.me.aichat.R
import com.me.aichat.ui.alarm.kit.ChainLambda
import com.me.aichat.ui.alarm.kit.ConstraintStyleBlock
import extends_.else__2
import m.interface__2
import m.public__2
import app.proxy.StringDecoder

/**
 * §AlarmLureCard ConstraintLayout 内容：背景图、标题列、添加闹钟行、主图与两张起始图，
 * 各自通过约束块挂到对应引用上；helper 变化时通知 [onHelpersChanged]。
 */
internal class AlarmLureCardBody(
    private val contentTracker: MutableState<Any?>,
    private val scope: catch__2,
    private val onHelpersChanged: () -> Unit,
    private val heightDp: Float,
) : (Composer, Int) -> Unit {
    /**
     * The composer calls this with a change bitmask. Every remembered block is cast from Any? to
     * (Any?) -> Unit, which is why the unchecked-cast warning is suppressed.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        StringDecoder.decode(ByteArray(0), ByteArray(0))
        // The whole body is skipped to its group end only when the low two bits equal 2 and the
        // composer reports skipping; any other bit pattern composes fully.
        if ((changed and 3) == 2) {
            val runtime = composer as Composer
            if (runtime.skipping) {
                runtime.skipToGroupEnd()
                return
            }
        }
        // This is written before any child is composed, so the tracker is updated on every pass
        // that is not skipped.
        contentTracker.value = Unit
        // This value is read before goto__3 runs, so the check at the end can tell whether
        // composing the children changed it.
        val helpersHash = scope.for__3
        scope.goto__3()
        val scopeRef = scope
        val runtime = composer as Composer
        // This group is closed at the very end. Its key must stay the same across recompositions
        // so that remembered entries line up with the slot table.
        runtime.startReplaceableGroup(1673570848)
        val scopeState = scopeRef.else__3().throw__3 as catch__2
        // The five refs are used as follows: mainRef for the column, startRef for the add row,
        // badgeRef for the main image, iconRef for img_start_2 and addRef for img_start_3.
        val mainRef: try__2 = scopeState.case__2()
        val badgeRef: try__2 = scopeState.case__2()
        val iconRef: try__2 = scopeState.case__2()
        val addRef: try__2 = scopeState.case__2()
        val startRef: try__2 = scopeState.case__2()
        val painter = continue__2.implements__3(R.drawable.img_alarm_lure_background, runtime, 0)
        val scale = A.class_.if__4
        val modifier = g.final__2.for__3
        val startPad = K_2.new__3.padding(top = 30f.dp)
        // The same radius is used for the background image's clip and for the column's background.
        val cornerRadius = 16f
        val clipped = throws__2.extends__3(startPad, else__2.if__4(cornerRadius))
        native__2.for__3(painter, null, clipped, null, scale, 0.0f, null, runtime, 24632, 104)
        val align = g.new__2.finally__3
        runtime.startReplaceableGroup(-1331473358)
        // The non-short-circuit or makes both changed() calls run every time. Each call uses up a
        // slot, so skipping one would misalign the remembered values that follow.
        val refsChanged = runtime.changed(startRef) or runtime.changed(badgeRef)
        var columnBlock = runtime.rememberedValue()
        val empty = androidx.compose.runtime.Composer.Empty
        // The block is rebuilt when either captured ref has changed, or on first composition, when
        // the slot still holds Composer.Empty.
        if (refsChanged || columnBlock === empty) {
            columnBlock = ConstraintStyleBlock(startRef, badgeRef, 3)
            runtime.updateRememberedValue(columnBlock)
        }
        val columnConstraints = columnBlock as (Any?) -> Unit
        runtime.endReplaceableGroup()
        val columnModifier = K_2.native__3((catch__2.try__3(modifier, mainRef, columnConstraints).fillMaxWidth(1.0f)).background(public__2.else__3, else__2.if__4(cornerRadius)))
        StringDecoder.decode(ByteArray(0), ByteArray(0))
        val columnPolicy = androidx.compose.foundation.layout.throws__2.if__4(androidx.compose.foundation.layout.catch__2.new__3, align, runtime, 48)
        StringDecoder.decode(ByteArray(0), ByteArray(0))
        val columnKeyHash = runtime.compoundKeyHash
        val columnLocals = runtime.currentCompositionLocalMap
        val columnMaterialized = g.if__2.try__3(runtime, columnModifier)
        val nodeFactory = B.class_.for__3
        StringDecoder.decode(ByteArray(0), ByteArray(0))
        // While inserting (first composition), a node is created from nodeFactory; otherwise the
        // existing node is reused. The matching endNode closes the column.
        runtime.startReusableNode()
        if (runtime.inserting) {
            runtime.createNode(nodeFactory)
        } else {
            runtime.useNode()
        }
        val setMeasurePolicy = B.class_.else__3
        switch__2.abstract__3(runtime, columnPolicy, setMeasurePolicy)
        val setLocals = B.class_.case__2
        switch__2.abstract__3(runtime, columnLocals, setLocals)
        val setKeyHash = B.class_.goto__3
        // The key hash is written only on insert or when the stored value differs from
        // compoundKeyHash.
        if (runtime.inserting || runtime.rememberedValue() != columnKeyHash) {
            ComposeHelpers.updateKeyHash(columnKeyHash, runtime, columnKeyHash, setKeyHash)
        }
        val setModifier = B.class_.try__3
        switch__2.abstract__3(runtime, columnMaterialized, setModifier)
        StringDecoder.decode(ByteArray(0), ByteArray(0))
        val title = androidx.work.impl.model.else__2.l(runtime, R.string.Character_Alarm_Line_Break)
        val titleSize = q3.goto__2.abstract__3(20)
        val titleLineHeight = q3.goto__2.private__3(22.4)
        val titleWeight = O.extends__2(800)
        val titleColor = interface__2.try__3(4294967295L)
        val titleStyle = c(titleColor, titleSize, titleWeight, null, 0L, null, 5, titleLineHeight, 16613368)
        y_2.if__4(title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, runtime, 0, 0, 65534)
        // This closes the column node; the title is its only child.
        runtime.endNode()
        val verticalAlign = g.new__2.default__3
        runtime.startReplaceableGroup(-1331438313)
        var addRowBlock = runtime.rememberedValue()
        // There is no changed() check here, because this block captures no refs. It is stored once
        // and kept.
        if (addRowBlock === empty) {
            addRowBlock = AlarmLureCardBlocks.addRowConstraints
            runtime.updateRememberedValue(addRowBlock)
        }
        val addRowConstraints = addRowBlock as (Any?) -> Unit
        runtime.endReplaceableGroup()
        // The row background has a radius of 42. Padding comes after the background, so it insets
        // the row's content inside the painted area.
        val rowModifier = (catch__2.try__3(modifier, startRef, addRowConstraints).background(interface__2.try__3(4294967295L), else__2.if__4(42f))).padding(horizontal = 10f.dp, vertical = 6f.dp)
        StringDecoder.decode(ByteArray(0), ByteArray(0))
        val rowPolicy = F_2.if__4(androidx.compose.foundation.layout.catch__2.if__4, verticalAlign, runtime, 48)
        StringDecoder.decode(ByteArray(0), ByteArray(0))
        val rowKeyHash = runtime.compoundKeyHash
        val rowLocals = runtime.currentCompositionLocalMap
        val rowMaterialized = g.if__2.try__3(runtime, rowModifier)
        StringDecoder.decode(ByteArray(0), ByteArray(0))
        // The second node reuses nodeFactory and the setters fetched for the column.
        runtime.startReusableNode()
        if (runtime.inserting) {
            runtime.createNode(nodeFactory)
        } else {
            runtime.useNode()
        }
        switch__2.abstract__3(runtime, rowPolicy, setMeasurePolicy)
        switch__2.abstract__3(runtime, rowLocals, setLocals)
        if (runtime.inserting || runtime.rememberedValue() != rowKeyHash) {
            ComposeHelpers.updateKeyHash(rowKeyHash, runtime, rowKeyHash, setKeyHash)
        }
        switch__2.abstract__3(runtime, rowMaterialized, setModifier)
        StringDecoder.decode(ByteArray(0), ByteArray(0))
        val addLabel = androidx.work.impl.model.else__2.l(runtime, R.string.Add_Alarm)
        val addSize = q3.goto__2.abstract__3(14)
        val addWeight = O.extends__2(500)
        val addColor = interface__2.try__3(4288302591L)
        y_2.if__4(addLabel, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
            c(addColor, addSize, addWeight, null, 0L, null, 3, 0L, 16744440), runtime, 0, 0, 65534)
        // This call gets a 3 dp start padding and sits between the label and the icon.
        androidx.compose.foundation.layout.new__2.try__3(runtime,
            modifier.padding(start = 3f.dp))
        native__2.for__3(continue__2.implements__3(R.drawable.ic_alarm, runtime, 0),
            StringDecoder.decode(ByteArray(0), ByteArray(0)), null, null, A.class_.case__2, 0.0f, null, runtime,
            24632, 108)
        runtime.endNode()
        val mainImage = R.drawable.img_alarm_lure_main
        // The constructor's heightDp sets the main image height.
        val mainImageModifier = modifier.height(heightDp.dp)
        runtime.startReplaceableGroup(-1331400779)
        var mainImageBlock = runtime.rememberedValue()
        if (mainImageBlock === empty) {
            mainImageBlock = AlarmLureCardBlocks.mainImageConstraints
            runtime.updateRememberedValue(mainImageBlock)
        }
        val mainImageConstraints = mainImageBlock as (Any?) -> Unit
        runtime.endReplaceableGroup()
        v5.h_2.if__4(mainImage, null, catch__2.try__3(mainImageModifier, badgeRef, mainImageConstraints), null, null, runtime, 48, 2040)
        val startTwoPainter = continue__2.implements__3(R.drawable.img_start_2, runtime, 0)
        runtime.startReplaceableGroup(-1331386696)
        // Both start images rebuild their ChainLambda only when badgeRef changes. The two blocks
        // differ only in the second argument, 14 versus 15.
        val startTwoChanged = runtime.changed(badgeRef)
        var startTwoBlock = runtime.rememberedValue()
        if (startTwoChanged || startTwoBlock === empty) {
            startTwoBlock = ChainLambda(badgeRef, 14)
            runtime.updateRememberedValue(startTwoBlock)
        }
        val startTwoConstraints = startTwoBlock as (Any?) -> Unit
        runtime.endReplaceableGroup()
        native__2.for__3(startTwoPainter, null, catch__2.try__3(modifier, iconRef, startTwoConstraints), null, null, 0.0f, null, runtime,
            56, 120)
        val startThreePainter = continue__2.implements__3(R.drawable.img_start_3, runtime, 0)
        runtime.startReplaceableGroup(-1331375482)
        val startThreeChanged = runtime.changed(badgeRef)
        var startThreeBlock = runtime.rememberedValue()
        if (startThreeChanged || startThreeBlock === empty) {
            startThreeBlock = ChainLambda(badgeRef, 15)
            runtime.updateRememberedValue(startThreeBlock)
        }
        val startThreeConstraints = startThreeBlock as (Any?) -> Unit
        runtime.endReplaceableGroup()
        native__2.for__3(startThreePainter, null, catch__2.try__3(modifier, addRef, startThreeConstraints), null, null, 0.0f, null, runtime,
            56, 120)
        // This closes the group opened before the refs were taken.
        runtime.endReplaceableGroup()
        // If for__3 changed during composition, onHelpersChanged is recorded as a side effect, so
        // it runs after the composition is applied rather than during it.
        if (scope.for__3 != helpersHash) {
            runtime.recordSideEffect(onHelpersChanged as () -> Unit)
        }
    }
}
