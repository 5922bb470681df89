/*
 * Draws one of two composable screens from a single two-argument function object that the runtime
 * invokes with a Composer and an int of change flags. The constructor that is used fixes variant,
 * and variant decides how the loosely typed fields are cast back. Variant 1 hands its fields to
 * SubscriptionContent.Content. Variant 0 builds a nested tree by hand: a top chip with the
 * Close_Alarm text and an icon, the alarmItem time text, a label with a button for the
 * Remind_me_in_5_minutes text, then an arrow image with the Swipe_to_Chat text. Every
 * startReusableNode in that tree is closed by a matching endNode in reverse order, seven of each.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package com.me.aichat.ui.alarm.kit

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.ui.unit.dp
import K.c
import O7.E_2
import androidx.compose.foundation.layout.F_2
import androidx.compose.foundation.layout.HorizontalAlignElement
import androidx.compose.foundation.layout.K_2
import androidx.compose.foundation.layout.catch__2
import androidx.compose.foundation.layout.finally__2
import androidx.compose.foundation.layout.new__2
import androidx.compose.foundation.layout.package__2
import androidx.compose.foundation.layout.throws__2
import androidx.compose.material3.y_2
import androidx.compose.runtime.switch__2
import androidx.compose.runtime.Composer
import androidx.concurrent.futures.final__2
import androidx.work.continue__2
import com.me.aichat.R
import com.me.aichat.ui.subscription.kt.SubscriptionContent
import app.core.while__2
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import m.interface__2
import m.public__2

/**
 * Holds the arguments of one call site and replays them on each invoke; the fields are never
 * reassigned after construction.
 */
class AlarmScreenContent2 : Function2<Any?, Any?, Any> {
    /**
     * Selects the invoke branch: 1 from the first constructor, 0 from the second; invoke treats
     * every value other than 0 as the subscription branch.
     */
    @JvmField
    val variant: Int
    @JvmField
    val modifier: while__2
    /**
     * Typed Any? because it holds a List in variant 1 and a Function0 in variant 0; each invoke
     * branch casts it to the type its own constructor stored.
     */
    @JvmField
    val onDismiss: Any?
    @JvmField
    val onClick: Function0<Unit>
    /**
     * A Function1 in variant 1 and a Z5.goto__2 in variant 0; the variant 0 body reads the time
     * text and the label text from it.
     */
    @JvmField
    val alarmItem: Any?
    @JvmField
    val color: Any?

    constructor(
        modifier: while__2,
        onDismiss: List<*>,
        onClick: Function0<Unit>,
        alarmItem: Function1<*, *>,
        color: E_2
    ) {
        // The casts in the else branch of invoke depend on these exact runtime types: List,
        // Function1 and E_2.
        variant = 1
        this.modifier = modifier
        this.onDismiss = onDismiss
        this.onClick = onClick
        this.alarmItem = alarmItem
        this.color = color
    }

    constructor(
        modifier: while__2,
        onClick: Function0<Unit>,
        alarmItem: Z5.goto__2,
        color: O.class_,
        onDismiss: Function0<Unit>
    ) {
        // Variant 0 stores a Z5.goto__2, an O.class_ and a Function0; invoke(Composer, Int) casts
        // alarmItem, color and onDismiss back to these types, so calling it on a variant 1
        // instance throws ClassCastException.
        variant = 0
        this.modifier = modifier
        this.onClick = onClick
        this.alarmItem = alarmItem
        this.color = color
        this.onDismiss = onDismiss
    }

    /**
     * Both branches evaluate to Unit. A p1 that is not a Composer, or a p2 that is not a Number,
     * fails the casts with ClassCastException.
     */
    override fun invoke(p1: Any?, p2: Any?): Any =
        when (variant) {
            0 -> invoke(p1 as Composer, (p2 as Number).toInt())
            else -> {
                val composer = p1 as Composer
                // Same skip rule as in invoke(Composer, Int): with flags 2, 2 and 0b1011 gives 2,
                // so the group is skipped if the composer is skipping; with flags 3 the result is
                // 3 and the content is emitted.
                if ((p2 as Number).toInt() and 0b1011 == 0b0010 && (composer as Composer).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Passes the variant 1 fields in their constructor order, adding a fixed flag
                    // value of its own in place of the incoming flags.
                    SubscriptionContent.Content(
                        modifier,
                        onDismiss as List<*>,
                        onClick,
                        alarmItem as Function1<*, *>,
                        color as E_2,
                        composer,
                        3136
                    )
                }
                // Gives the else branch the same Unit result as the variant 0 branch.
                Unit
            }
        }

    /**
     * Builds the alarm layout by emitting nodes directly into the composer. Each node follows the
     * same steps: take the current composition-local map and compoundKeyHash, call
     * startReusableNode, then createNode while inserting or useNode otherwise, then set the
     * policy, key and modifier. A later endNode closes it.
     */
    fun invoke(composer: Composer, changed: Int) {
        if (changed and 0b1011 == 0b0010 && (composer as Composer).skipping) {
            composer.skipToGroupEnd()
        } else {
            // Outer modifier: the caller's modifier passed through K_2.try__3, new__2.extends__3
            // and new__2.final__3, innermost first.
            val modifier =
                new__2.final__3(
                    new__2.extends__3(
                        K_2.try__3(this.modifier)
                    )
                )
            b8.for__2.while__3(byteArrayOf(), byteArrayOf())
            val horizontalArrangement = catch__2.new__3
            val verticalAlignment = g.new__2.finally__3
            // Policy for the outermost node; horizontalArrangement is reused at 229 for the time
            // row.
            val rowMeasurePolicy = throws__2.if__4(horizontalArrangement, verticalAlignment, composer, 0)
            b8.for__2.while__3(byteArrayOf(), byteArrayOf())
            // Read before startReusableNode so the check at 131 compares the remembered value
            // against the map that was current when this node began.
            val compositionLocalMap = composer.currentCompositionLocalMap
            val composer2 = composer as Composer
            val currentCompositeKeyHash = composer2.compoundKeyHash
            val modifier2 = g.if__2.try__3(composer2, modifier)
            val factory = B.class_.if__4()
            b8.for__2.while__3(byteArrayOf(), byteArrayOf())
            // Opens node 1, which wraps the whole screen and is closed by the last endNode, after
            // the swipe row.
            composer2.startReusableNode()
            if (composer2.inserting) {
                composer2.createNode(factory)
            } else {
                composer2.useNode()
            }
            val rowMeasurePolicy2 = final__2.goto__3(composer2, rowMeasurePolicy, composer2, currentCompositeKeyHash)
            // D5.goto__2.throws__3 runs on first insertion, or when the remembered value no longer
            // equals the current map; otherwise that step is skipped on recomposition.
            if (composer2.inserting || composer2.rememberedValue() != compositionLocalMap) {
                D5.goto__2.throws__3(compositionLocalMap, composer2, compositionLocalMap, rowMeasurePolicy2)
            }
            switch__2.abstract__3(composer2, modifier2, B.class_.try__3())
            b8.for__2.while__3(byteArrayOf(), byteArrayOf())
            val horizontalArrangement2 = package__2.if__4
            val verticalAlignment2 = g.new__2.default__3
            val arrangement3 = g.final__2.for__3
            // Start of the close chip's modifier chain: 35.dp top and 16.dp end padding, then a
            // background and a border that both take 872415231 and 21.0f, then inner padding.
            val fillMaxWidth = arrangement3.padding(top = 35.dp, end = 16.dp)
            val copy = interface__2.new__3(872415231)
            val dp = extends_.else__2.if__4(21.0f)
            val size = fillMaxWidth.background(copy, dp)
            val copy2 = interface__2.new__3(872415231)
            val copy3 = extends_.else__2.if__4(21.0f)
            val iconSize = size.border(2.dp, copy2, copy3)
            // dp3 serves both as the chip's 12.dp horizontal padding and as the 12.dp icon size at
            // 218, so changing it changes both.
            val dp3 = 12.0f
            val modifier3 = iconSize.padding(horizontal = dp3.dp, vertical = 8.dp)
            // Adds a HorizontalAlignElement built from g.new__2.private__3 to the end of the
            // chip's modifier chain.
            val modifier4 = modifier3.else__3(
                HorizontalAlignElement(g.new__2.private__3)
            )
            // Passes onClick into the chip's modifier chain, so it is tied to the row holding the
            // Close_Alarm text, not to the snooze box.
            val modifier5 = (
                    androidx.compose.foundation.package__2.for__3(
                        modifier4,
                        null,
                        null,
                        false,
                        onClick,
                        28
                    )
            )
            b8.for__2.while__3(byteArrayOf(), byteArrayOf())
            // Node 2 (the chip) takes its policy from F_2.if__4 rather than throws__2.if__4,
            // unlike the other rows.
            val boxMeasurePolicy = F_2.if__4(catch__2.if__4, verticalAlignment2, composer2, 48)
            b8.for__2.while__3(byteArrayOf(), byteArrayOf())
            val compositionLocalMap2 = composer2.currentCompositionLocalMap
            val currentCompositeKeyHash2 = composer2.compoundKeyHash
            val modifier6 = g.if__2.try__3(composer2, modifier5)
            val factory2 = B.class_.if__4()
            b8.for__2.while__3(byteArrayOf(), byteArrayOf())
            composer2.startReusableNode()
            if (composer2.inserting) {
                composer2.createNode(factory2)
            } else {
                composer2.useNode()
            }
            // Unlike the other nodes, node 2 applies its policy and compoundKeyHash through two
            // switch__2.abstract__3 calls instead of final__2.goto__3.
            switch__2.abstract__3(composer2, boxMeasurePolicy, B.class_.new__3())
            switch__2.abstract__3(composer2, currentCompositeKeyHash2, B.class_.case__2())
            val setCompositeKeyHash = B.class_.for__3()
            if (composer2.inserting || composer2.rememberedValue() != compositionLocalMap2) {
                D5.goto__2.throws__3(compositionLocalMap2, composer2, compositionLocalMap2, setCompositeKeyHash)
            }
            switch__2.abstract__3(composer2, modifier6, B.class_.try__3())
            b8.for__2.while__3(byteArrayOf(), byteArrayOf())
            // Loads the Close_Alarm string resource through the composer; the values that follow
            // go to c together with it.
            val string = androidx.work.impl.model.else__2.l(composer2, R.string.Close_Alarm)
            val sp = q3.goto__2.abstract__3(14)
            // The value pairs 14/19.6, 16/22.4 and 18/25.2 on the three small texts each keep a
            // 1.4 ratio; keep it when changing one of them.
            val sp2 = q3.goto__2.private__3(19.6)
            val fontWeight = O.extends__2(500)
            val textColor = interface__2.try__3(3439329279L)
            y_2.if__4(
                string,
                null,
                0L,
                0L,
                null,
                null,
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                c(textColor, sp, fontWeight, null, 0L, null, 3, sp2, 16613368),
                composer2,
                0,
                0,
                65534
            )
            // Puts a 6.dp width between the Close_Alarm text and the ic_close icon.
            new__2.try__3(composer2, arrangement3.width(6.dp))
            // Loads R.drawable.ic_close; the white value on the next line is not used later.
            val painter = continue__2.implements__3(R.drawable.ic_close, composer2, 0)
            val white = public__2.this__3
            val tint = interface__2.static__3()
            // Draws the painter at dp3.dp with the tint from interface__2.static__3 and no second
            // argument.
            androidx.compose.material3.native__2.if__4(
                painter,
                null,
                arrangement3.size(dp3.dp),
                tint,
                composer2,
                3512,
                0
            )
            // Closes node 2, the close chip.
            composer2.endNode()
            // Puts a 51.dp height between the chip and the time row.
            new__2.try__3(composer2, arrangement3.height(51.dp))
            val verticalAlignment3 = g.new__2.package__3
            // The time row reuses horizontalArrangement from 114 with verticalAlignment3, the
            // alignment that the label and swipe rows also use.
            val modifier7 = K_2.else__3(arrangement3)
            b8.for__2.while__3(byteArrayOf(), byteArrayOf())
            val arrangement7 = throws__2.if__4(horizontalArrangement, verticalAlignment3, composer2, 48)
            b8.for__2.while__3(byteArrayOf(), byteArrayOf())
            val compositionLocalMap3 = composer2.currentCompositionLocalMap
            val currentCompositeKeyHash3 = composer2.compoundKeyHash
            val modifier8 = g.if__2.try__3(composer2, modifier7)
            val factory3 = B.class_.if__4()
            b8.for__2.while__3(byteArrayOf(), byteArrayOf())
            composer2.startReusableNode()
            if (composer2.inserting) {
                composer2.createNode(factory3)
            } else {
                composer2.useNode()
            }
            val rowMeasurePolicy3 = final__2.goto__3(composer2, arrangement7, composer2, currentCompositeKeyHash3)
            if (composer2.inserting || composer2.rememberedValue() != compositionLocalMap3) {
                D5.goto__2.throws__3(compositionLocalMap3, composer2, compositionLocalMap3, rowMeasurePolicy3)
            }
            switch__2.abstract__3(composer2, modifier8, B.class_.try__3())
            b8.for__2.while__3(byteArrayOf(), byteArrayOf())
            // Reads the time text from alarmItem; this cast is the one that needs a variant 0
            // instance.
            val timeText = (alarmItem as Z5.goto__2).if__4()
            // The time text uses size 78 and spacing 7.8, a 0.1 ratio, and it is the only text
            // that receives the color field.
            val timeSize = q3.goto__2.abstract__3(78)
            val timeWeight = O.extends__2(400)
            val timeColor = interface__2.try__3(4294967295L)
            val timeSpacing = q3.goto__2.private__3(7.8)
            y_2.if__4(
                timeText,
                null,
                0L,
                0L,
                null,
                null,
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                c(
                    timeColor,
                    timeSize,
                    timeWeight,
                    color as O.class_,
                    timeSpacing,
                    null,
                    0,
                    0L,
                    16777048
                ),
                composer2,
                0,
                0,
                65534
            )
            // Closes node 3, the time row.
            composer2.endNode()
            // This same call with 1.0f appears before the label block and again at 447 before the
            // swipe block, each time with horizontalArrangement2 and arrangement3.
            new__2.try__3(composer2, finally__2.if__4(horizontalArrangement2, arrangement3, 1.0f))
            b8.for__2.while__3(byteArrayOf(), byteArrayOf())
            // contentAlignment is shared by node 4 here and by the snooze box at 383.
            val contentAlignment = g.new__2.super__3
            val boxMeasurePolicy2 =
                androidx.compose.foundation.layout.throw__2.try__3(
                    contentAlignment,
                    false
                )
            b8.for__2.while__3(byteArrayOf(), byteArrayOf())
            val compositionLocalMap4 = composer2.currentCompositionLocalMap
            val currentCompositeKeyHash4 = composer2.compoundKeyHash
            val modifier9 = g.if__2.try__3(composer2, arrangement3)
            val factory4 = B.class_.if__4()
            b8.for__2.while__3(byteArrayOf(), byteArrayOf())
            composer2.startReusableNode()
            if (composer2.inserting) {
                composer2.createNode(factory4)
            } else {
                composer2.useNode()
            }
            // Nodes 4 and 6 use final__2.else__3 with a throw__2 policy, where the row nodes use
            // final__2.goto__3.
            val rowMeasurePolicy4 = final__2.else__3(composer2, boxMeasurePolicy2, composer2, currentCompositeKeyHash4)
            if (composer2.inserting || composer2.rememberedValue() != compositionLocalMap4) {
                D5.goto__2.throws__3(compositionLocalMap4, composer2, compositionLocalMap4, rowMeasurePolicy4)
            }
            switch__2.abstract__3(composer2, modifier9, B.class_.try__3())
            b8.for__2.while__3(byteArrayOf(), byteArrayOf())
            // The label column is padded 42.dp on each side; the label inside adds another 20.dp
            // at 348.
            val modifier10 = K_2.else__3(arrangement3).padding(horizontal = 42.dp)
            val arrangement4 = catch__2.if__4()
            b8.for__2.while__3(byteArrayOf(), byteArrayOf())
            // Node 5 holds both the label text and the snooze box, so it closes only after the
            // snooze box closes.
            val arrangement5 = throws__2.if__4(arrangement4, verticalAlignment3, composer2, 54)
            b8.for__2.while__3(byteArrayOf(), byteArrayOf())
            val compositionLocalMap5 = composer2.currentCompositionLocalMap
            val currentCompositeKeyHash5 = composer2.compoundKeyHash
            val modifier11 = g.if__2.try__3(composer2, modifier10)
            val factory5 = B.class_.if__4()
            b8.for__2.while__3(byteArrayOf(), byteArrayOf())
            composer2.startReusableNode()
            if (composer2.inserting) {
                composer2.createNode(factory5)
            } else {
                composer2.useNode()
            }
            val rowMeasurePolicy5 =
                final__2.goto__3(
                    composer2,
                    arrangement5,
                    composer2,
                    currentCompositeKeyHash5
                )
            if (composer2.inserting || composer2.rememberedValue() != compositionLocalMap5) {
                D5.goto__2.throws__3(compositionLocalMap5, composer2, compositionLocalMap5, rowMeasurePolicy5)
            }
            switch__2.abstract__3(composer2, modifier11, B.class_.try__3())
            b8.for__2.while__3(byteArrayOf(), byteArrayOf())
            // Reads the label text from alarmItem through for__3. It is set with size 26 and
            // weight 700 and, unlike the other texts, has its own modifier and a
            // V.catch__2.if__4(3) argument.
            val labelText = (alarmItem as Z5.goto__2).for__3()
            val labelSize = q3.goto__2.abstract__3(26)
            val labelWeight = O.extends__2(700)
            val labelColor = interface__2.try__3(4294967295L)
            val labelStyle = c(labelColor, labelSize, labelWeight, null, 0L, null, 0, 0L, 16777208)
            y_2.if__4(
                labelText,
                arrangement3.padding(horizontal = 20.dp),
                0L,
                0L,
                null,
                null,
                null,
                0L,
                null,
                V.catch__2.if__4(3),
                0L,
                0,
                false,
                0,
                0,
                null,
                labelStyle,
                composer2,
                0b110000,
                0,
                65020
            )
            // Puts a 15.dp height between the label and the snooze box.
            new__2.try__3(composer2, arrangement3.height(15.dp))
            // Snooze box modifier: a background taking 1306122713 and 53.0f, then 18.dp horizontal
            // and 13.dp vertical padding.
            val modifier12 =
                (arrangement3.background(interface__2.new__3(1306122713), extends_.else__2.if__4(53.0f))).padding(horizontal = 18.dp, vertical = 13.dp)
            // Passes onDismiss, cast to Function0, into this box's modifier chain; a variant 1
            // instance would fail this cast.
            val modifier14 = (
                    androidx.compose.foundation.package__2.for__3(
                        modifier12,
                        null,
                        null,
                        false,
                        onDismiss as Function0<*>,
                        28
                    )
            )
            b8.for__2.while__3(byteArrayOf(), byteArrayOf())
            val boxMeasurePolicy3 =
                androidx.compose.foundation.layout.throw__2.try__3(
                    contentAlignment,
                    false
                )
            b8.for__2.while__3(byteArrayOf(), byteArrayOf())
            val compositionLocalMap6 = composer2.currentCompositionLocalMap
            val currentCompositeKeyHash6 = composer2.compoundKeyHash
            val modifier15 = g.if__2.try__3(composer2, modifier14)
            val factory6 = B.class_.if__4()
            b8.for__2.while__3(byteArrayOf(), byteArrayOf())
            composer2.startReusableNode()
            if (composer2.inserting) {
                composer2.createNode(factory6)
            } else {
                composer2.useNode()
            }
            val rowMeasurePolicy6 = final__2.else__3(composer2, boxMeasurePolicy3, composer2, currentCompositeKeyHash6)
            if (composer2.inserting || composer2.rememberedValue() != compositionLocalMap6) {
                D5.goto__2.throws__3(compositionLocalMap6, composer2, compositionLocalMap6, rowMeasurePolicy6)
            }
            switch__2.abstract__3(composer2, modifier15, B.class_.try__3())
            b8.for__2.while__3(byteArrayOf(), byteArrayOf())
            // Loads the Remind_me_in_5_minutes string resource; it is drawn with size 16 and
            // weight 500.
            val snoozeText = androidx.work.impl.model.else__2.l(composer2, R.string.Remind_me_in_5_minutes)
            val snoozeSize = q3.goto__2.abstract__3(16)
            val snoozeLineHeight = q3.goto__2.private__3(22.4)
            val snoozeWeight = O.extends__2(500)
            val snoozeColor = interface__2.try__3(4294967295L)
            y_2.if__4(
                snoozeText,
                null,
                0L,
                0L,
                null,
                null,
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                c(
                    snoozeColor,
                    snoozeSize,
                    snoozeWeight,
                    null,
                    0L,
                    null,
                    3,
                    snoozeLineHeight,
                    16613368
                ),
                composer2,
                0,
                0,
                65534
            )
            // Closes node 6, the snooze box.
            composer2.endNode()
            // Closes node 5, the label column.
            composer2.endNode()
            // Closes node 4; the order of these three calls must mirror the order in which their
            // nodes were started.
            composer2.endNode()
            new__2.try__3(composer2, finally__2.if__4(horizontalArrangement2, arrangement3, 1.0f))
            // The swipe row gets 25.dp padding on every side before K_2.else__3.
            val modifier16 = K_2.else__3(
                arrangement3.padding(25.dp)
            )
            val arrangement6 = catch__2.if__4()
            b8.for__2.while__3(byteArrayOf(), byteArrayOf())
            val arrangement8 = throws__2.if__4(arrangement6, verticalAlignment3, composer2, 54)
            b8.for__2.while__3(byteArrayOf(), byteArrayOf())
            val compositionLocalMap7 = composer2.currentCompositionLocalMap
            val currentCompositeKeyHash7 = composer2.compoundKeyHash
            val modifier17 = g.if__2.try__3(composer2, modifier16)
            val factory7 = B.class_.if__4()
            b8.for__2.while__3(byteArrayOf(), byteArrayOf())
            composer2.startReusableNode()
            if (composer2.inserting) {
                composer2.createNode(factory7)
            } else {
                composer2.useNode()
            }
            val rowMeasurePolicy7 =
                final__2.goto__3(
                    composer2,
                    arrangement8,
                    composer2,
                    currentCompositeKeyHash7
                )
            if (composer2.inserting || composer2.rememberedValue() != compositionLocalMap7) {
                D5.goto__2.throws__3(compositionLocalMap7, composer2, compositionLocalMap7, rowMeasurePolicy7)
            }
            switch__2.abstract__3(composer2, modifier17, B.class_.try__3())
            b8.for__2.while__3(byteArrayOf(), byteArrayOf())
            // Passes R.drawable.ic_arrow_up with the values 60, 30 and 0 to M5.break__2.break__3,
            // before the Swipe_to_Chat text inside node 7.
            M5.break__2.break__3(R.drawable.ic_arrow_up, 60, 30, 0, composer2, 432)
            // Loads the Swipe_to_Chat string resource; it uses size 18 and weight 600, with the
            // same color value as the time, label and snooze texts.
            val swipeText = androidx.work.impl.model.else__2.l(composer2, R.string.Swipe_to_Chat)
            val swipeSize = q3.goto__2.abstract__3(18)
            val swipeLineHeight = q3.goto__2.private__3(25.2)
            val swipeWeight = O.extends__2(600)
            val swipeColor = interface__2.try__3(4294967295L)
            y_2.if__4(
                swipeText,
                null,
                0L,
                0L,
                null,
                null,
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                c(
                    swipeColor,
                    swipeSize,
                    swipeWeight,
                    null,
                    0L,
                    null,
                    3,
                    swipeLineHeight,
                    16613368
                ),
                composer2,
                0,
                0,
                65534
            )
            // Closes node 7, the swipe row.
            composer2.endNode()
            // Closes node 1, balancing the first startReusableNode at 124; the seven starts and
            // seven ends must stay paired.
            composer2.endNode()
        }
    }
}
