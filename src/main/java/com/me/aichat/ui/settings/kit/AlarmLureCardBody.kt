package com.me.aichat.ui.settings.kit

import K.c
import W2.throws__2
import androidx.compose.foundation.layout.F_2
import androidx.compose.foundation.layout.K_2
import androidx.compose.foundation.native__2
import androidx.compose.material3.y_2
import androidx.compose.runtime.class_
import androidx.compose.runtime.n_2
import androidx.compose.runtime.switch__2
import androidx.compose.runtime.throw__2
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
    private val contentTracker: n_2,
    private val scope: catch__2,
    private val onHelpersChanged: () -> Unit,
    private val heightDp: Float,
) : (class_, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: class_, changed: Int) {
        StringDecoder.decode(ByteArray(0), ByteArray(0))
        if ((changed and 3) == 2) {
            val runtime = composer as throw__2
            if (runtime.private__3()) {
                runtime.f()
                return
            }
        }
        contentTracker.value = Unit
        val helpersHash = scope.for__3
        scope.goto__3()
        val scopeRef = scope
        val runtime = composer as throw__2
        runtime.l(1673570848)
        val scopeState = scopeRef.else__3().throw__3 as catch__2
        val mainRef: try__2 = scopeState.case__2()
        val badgeRef: try__2 = scopeState.case__2()
        val iconRef: try__2 = scopeState.case__2()
        val addRef: try__2 = scopeState.case__2()
        val startRef: try__2 = scopeState.case__2()
        val painter = continue__2.implements__3(R.drawable.img_alarm_lure_background, runtime, 0)
        val scale = A.class_.if__4
        val modifier = g.final__2.for__3
        val startPad = androidx.compose.foundation.layout.new__2.switch__3(K_2.new__3, 0.0f, 30f, 0.0f, 0.0f, 13)
        val cornerRadius = 16f
        val clipped = throws__2.extends__3(startPad, else__2.if__4(cornerRadius))
        native__2.for__3(painter, null, clipped, null, scale, 0.0f, null, runtime, 24632, 104)
        val align = g.new__2.finally__3
        runtime.l(-1331473358)
        val refsChanged = runtime.goto__3(startRef) or runtime.goto__3(badgeRef)
        var columnBlock = runtime.synchronized__3()
        val empty = androidx.compose.runtime.catch__2.if__4
        if (refsChanged || columnBlock === empty) {
            columnBlock = ConstraintStyleBlock(startRef, badgeRef, 3)
            runtime.w(columnBlock)
        }
        val columnConstraints = columnBlock as (Any?) -> Unit
        runtime.while__3(false)
        val columnModifier = K_2.native__3(native__2.case__2(K_2.case__2(catch__2.try__3(modifier, mainRef, columnConstraints), 1.0f), public__2.else__3, else__2.if__4(cornerRadius)))
        StringDecoder.decode(ByteArray(0), ByteArray(0))
        val columnPolicy = androidx.compose.foundation.layout.throws__2.if__4(androidx.compose.foundation.layout.catch__2.new__3, align, runtime, 48)
        StringDecoder.decode(ByteArray(0), ByteArray(0))
        val columnKeyHash = runtime.d
        val columnLocals = runtime.final__3()
        val columnMaterialized = g.if__2.try__3(runtime, columnModifier)
        val nodeFactory = B.class_.for__3
        StringDecoder.decode(ByteArray(0), ByteArray(0))
        runtime.p()
        if (runtime.c) {
            runtime.const__3(nodeFactory)
        } else {
            runtime.z()
        }
        val setMeasurePolicy = B.class_.else__3
        switch__2.abstract__3(runtime, columnPolicy, setMeasurePolicy)
        val setLocals = B.class_.case__2
        switch__2.abstract__3(runtime, columnLocals, setLocals)
        val setKeyHash = B.class_.goto__3
        if (runtime.c || runtime.synchronized__3() != columnKeyHash) {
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
        runtime.while__3(true)
        val verticalAlign = g.new__2.default__3
        runtime.l(-1331438313)
        var addRowBlock = runtime.synchronized__3()
        if (addRowBlock === empty) {
            addRowBlock = AlarmLureCardBlocks.addRowConstraints
            runtime.w(addRowBlock)
        }
        val addRowConstraints = addRowBlock as (Any?) -> Unit
        runtime.while__3(false)
        val rowModifier = androidx.compose.foundation.layout.new__2.public__3(native__2.case__2(catch__2.try__3(modifier, startRef, addRowConstraints), interface__2.try__3(4294967295L), else__2.if__4(42f)), 10f, 6f)
        StringDecoder.decode(ByteArray(0), ByteArray(0))
        val rowPolicy = F_2.if__4(androidx.compose.foundation.layout.catch__2.if__4, verticalAlign, runtime, 48)
        StringDecoder.decode(ByteArray(0), ByteArray(0))
        val rowKeyHash = runtime.d
        val rowLocals = runtime.final__3()
        val rowMaterialized = g.if__2.try__3(runtime, rowModifier)
        StringDecoder.decode(ByteArray(0), ByteArray(0))
        runtime.p()
        if (runtime.c) {
            runtime.const__3(nodeFactory)
        } else {
            runtime.z()
        }
        switch__2.abstract__3(runtime, rowPolicy, setMeasurePolicy)
        switch__2.abstract__3(runtime, rowLocals, setLocals)
        if (runtime.c || runtime.synchronized__3() != rowKeyHash) {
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
        androidx.compose.foundation.layout.new__2.try__3(runtime,
            androidx.compose.foundation.layout.new__2.switch__3(modifier, 3f, 0.0f, 0.0f, 0.0f, 14))
        native__2.for__3(continue__2.implements__3(R.drawable.ic_alarm, runtime, 0),
            StringDecoder.decode(ByteArray(0), ByteArray(0)), null, null, A.class_.case__2, 0.0f, null, runtime,
            24632, 108)
        runtime.while__3(true)
        val mainImage = R.drawable.img_alarm_lure_main
        val mainImageModifier = K_2.goto__3(modifier, heightDp)
        runtime.l(-1331400779)
        var mainImageBlock = runtime.synchronized__3()
        if (mainImageBlock === empty) {
            mainImageBlock = AlarmLureCardBlocks.mainImageConstraints
            runtime.w(mainImageBlock)
        }
        val mainImageConstraints = mainImageBlock as (Any?) -> Unit
        runtime.while__3(false)
        v5.h_2.if__4(mainImage, null, catch__2.try__3(mainImageModifier, badgeRef, mainImageConstraints), null, null, runtime, 48, 2040)
        val startTwoPainter = continue__2.implements__3(R.drawable.img_start_2, runtime, 0)
        runtime.l(-1331386696)
        val startTwoChanged = runtime.goto__3(badgeRef)
        var startTwoBlock = runtime.synchronized__3()
        if (startTwoChanged || startTwoBlock === empty) {
            startTwoBlock = ChainLambda(badgeRef, 14)
            runtime.w(startTwoBlock)
        }
        val startTwoConstraints = startTwoBlock as (Any?) -> Unit
        runtime.while__3(false)
        native__2.for__3(startTwoPainter, null, catch__2.try__3(modifier, iconRef, startTwoConstraints), null, null, 0.0f, null, runtime,
            56, 120)
        val startThreePainter = continue__2.implements__3(R.drawable.img_start_3, runtime, 0)
        runtime.l(-1331375482)
        val startThreeChanged = runtime.goto__3(badgeRef)
        var startThreeBlock = runtime.synchronized__3()
        if (startThreeChanged || startThreeBlock === empty) {
            startThreeBlock = ChainLambda(badgeRef, 15)
            runtime.w(startThreeBlock)
        }
        val startThreeConstraints = startThreeBlock as (Any?) -> Unit
        runtime.while__3(false)
        native__2.for__3(startThreePainter, null, catch__2.try__3(modifier, addRef, startThreeConstraints), null, null, 0.0f, null, runtime,
            56, 120)
        runtime.while__3(false)
        if (scope.for__3 != helpersHash) {
            switch__2.this__3(onHelpersChanged, runtime)
        }
    }
}
