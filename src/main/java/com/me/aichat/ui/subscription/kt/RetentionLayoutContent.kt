/*
 * Emits the children of a constraint-layout scope for a retention offer: the img_retention_dialog
 * image, six 0.1 dp guide elements, the limited-time discount text, a call fed actionMillis, the
 * Monthly label, a row with discountMoney and originalMoney, a continue box, the dayMoneyText
 * label and the ic_close_sub image. Each child is bound to a reference from scope through a
 * constraint block. The composer caches each block and rebuilds it only when a reference it reads
 * changes. Bit groups of dirty decide when the two click callbacks are rewrapped, and they also
 * feed the price texts' masks. At the end, a changed scope.for__3 queues onHelpersChanged.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package com.me.aichat.ui.subscription.kt

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.ui.unit.dp
import K.c
import androidx.compose.material3.y_2
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.proxy.StringDecoder
import com.me.aichat.R
import com.me.aichat.ui.alarm.kit.ChainLambda
import com.me.aichat.ui.alarm.kit.ConstraintStyleBlock
import com.me.aichat.ui.alarm.widget.ConstraintBlock
import kotlin.jvm.internal.Lambda
import m.interface__2

class RetentionLayoutContent(
    private val contentTracker: MutableState<Unit>,
    private val scope: androidx.constraintlayout.compose.catch__2,
    private val onHelpersChanged: () -> Unit,
    private val actionMillis: Long,
    private val dirty: Int,
    private val continueBoxWidth: Float,
    private val continueBoxHeight: Float,
    private val discountMoney: String,
    private val textBrush: m.throw__2,
    private val originalMoney: String,
    private val continueClick: () -> Unit,
    private val dayMoneyText: State<String?>,
    private val dismissCall: () -> Unit
) : Lambda<Unit>(2),
    (androidx.compose.runtime.Composer, Int) -> Unit {
    /**
     * The body runs unless the low two bits of i are 0b10 while the composer is skipping. For
     * example, i = 2 during a skipping pass jumps straight to the group end and leaves every
     * cached slot as it was.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: androidx.compose.runtime.Composer, i: Int) {
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        if ((i and 0b11) != 0b10 || !(composer as androidx.compose.runtime.Composer).skipping) {
            contentTracker.value = Unit
            // Saving for__3 before goto__3, and before any child is emitted, lets the check at the
            // end tell whether composing the children changed it.
            val scopeHash = scope.for__3
            scope.goto__3()
            val composer1 = composer as androidx.compose.runtime.Composer
            // This group stays open across every child and closes only after the close image, just
            // before the for__3 check, so the two calls must stay paired.
            composer1.startReplaceableGroup(1337584390)

            // Eight references for the dialog's parts, then six for the guide spacers
            val refs = scope.else__3().throw__3 as androidx.constraintlayout.compose.catch__2
            // Each case__2 call hands out a new reference, so the call order fixes which child
            // gets which one. ref1 goes to the img_retention_dialog image, and most later blocks
            // read it.
            val ref1 = refs.case__2()
            val ref2 = refs.case__2()
            val ref3 = refs.case__2()
            val ref4 = refs.case__2()
            val ref5 = refs.case__2()
            val ref6 = refs.case__2()
            val ref7 = refs.case__2()
            val ref8 = refs.case__2()
            // A second else__3 result supplies ref9 to ref14, which are bound only to the 0.1 dp
            // elements below.
            val guideRefs = scope.else__3().throw__3 as androidx.constraintlayout.compose.catch__2
            val ref9 = guideRefs.case__2()
            val ref10 = guideRefs.case__2()
            val ref11 = guideRefs.case__2()
            val ref12 = guideRefs.case__2()
            val ref13 = guideRefs.case__2()
            val ref14 = guideRefs.case__2()

            val retentionImage = R.drawable.img_retention_dialog
            val modifierCompanion = g.final__2.for__3
            composer1.startReplaceableGroup(1705720706)
            var ref1Block = composer1.rememberedValue()
            val empty = androidx.compose.runtime.Composer.Empty
            // This block captures nothing, so only the Empty check guards it: it is stored on the
            // first pass and reused on every later one.
            if (ref1Block === empty) {
                ref1Block = BackgroundImageBlock.INSTANCE
                composer1.updateRememberedValue(ref1Block)
            }
            composer1.endReplaceableGroup()
            // Binding ref1 here makes the image the anchor. A change to ref1 invalidates most
            // cached blocks below, since most of them list ref1 among their inputs.
            v5.h_2.if__4(
                retentionImage,
                null,
                androidx.constraintlayout.compose.catch__2.try__3(modifierCompanion, ref1, ref1Block as (Any?) -> Unit),
                null,
                null,
                composer1,
                48,
                2040
            )

            composer1.startReplaceableGroup(1705732057)
            // The non-short-circuit or makes both changed() calls run on every pass, so each keeps
            // its own slot in the same position. With ||, a true first result would skip the
            // second call and shift every later slot.
            val ref9Changed = composer1.changed(ref1) or composer1.changed(ref10)
            var ref9Block = composer1.rememberedValue()
            // A cached block is reused only when none of its inputs changed and the slot is
            // filled. On the first pass the slot holds Empty, so the ChainLambda is built and
            // stored.
            if (ref9Changed || ref9Block === empty) {
                ref9Block = ChainLambda(ref1, ref10, 6)
                composer1.updateRememberedValue(ref9Block)
            }
            composer1.endReplaceableGroup()
            val modifier1 = androidx.constraintlayout.compose.catch__2.try__3(modifierCompanion, ref9, ref9Block as (Any?) -> Unit)
            // The same 0.1 dp value sizes all six guide elements, as height for ref9 to ref12 and
            // as width for ref13 and ref14, so they take almost no space.
            val spacerSize = 0.1f
            androidx.compose.foundation.layout.new__2.try__3(composer1, modifier1.height(spacerSize.dp))

            composer1.startReplaceableGroup(1705744186)
            val ref10Changed = composer1.changed(ref1)
            var ref10Block = composer1.rememberedValue()
            if (ref10Changed || ref10Block === empty) {
                ref10Block = ConstraintStyleBlock(ref1, 26)
                composer1.updateRememberedValue(ref10Block)
            }
            composer1.endReplaceableGroup()
            androidx.compose.foundation.layout.new__2.try__3(
                composer1,
                (androidx.constraintlayout.compose.catch__2.try__3(modifierCompanion, ref10, ref10Block as (Any?) -> Unit)).height(spacerSize.dp)
            )

            // ref11 reads ref10 and ref12 reads ref11, so these guides form a sequence starting
            // from the ref10 element, and each is also tied to ref1.
            composer1.startReplaceableGroup(1705756351)
            val ref11Changed = composer1.changed(ref10) or composer1.changed(ref1)
            var ref11Block = composer1.rememberedValue()
            if (ref11Changed || ref11Block === empty) {
                ref11Block = ChainLambda(ref10, ref1, 7)
                composer1.updateRememberedValue(ref11Block)
            }
            composer1.endReplaceableGroup()
            androidx.compose.foundation.layout.new__2.try__3(
                composer1,
                (androidx.constraintlayout.compose.catch__2.try__3(modifierCompanion, ref11, ref11Block as (Any?) -> Unit)).height(spacerSize.dp)
            )

            composer1.startReplaceableGroup(1705768671)
            val ref12Changed = composer1.changed(ref11) or composer1.changed(ref1)
            var ref12Block = composer1.rememberedValue()
            if (ref12Changed || ref12Block === empty) {
                ref12Block = ChainLambda(ref11, ref1, 8)
                composer1.updateRememberedValue(ref12Block)
            }
            composer1.endReplaceableGroup()
            androidx.compose.foundation.layout.new__2.try__3(
                composer1,
                (androidx.constraintlayout.compose.catch__2.try__3(modifierCompanion, ref12, ref12Block as (Any?) -> Unit)).height(spacerSize.dp)
            )

            // ref13 and ref14 set width instead of height. The title block reads both; the Monthly
            // block also reads ref13, and the price row block also reads ref14.
            composer1.startReplaceableGroup(1705781096)
            val ref13Changed = composer1.changed(ref1)
            var ref13Block = composer1.rememberedValue()
            if (ref13Changed || ref13Block === empty) {
                ref13Block = ConstraintStyleBlock(ref1, 27)
                composer1.updateRememberedValue(ref13Block)
            }
            composer1.endReplaceableGroup()
            androidx.compose.foundation.layout.new__2.try__3(
                composer1,
                (androidx.constraintlayout.compose.catch__2.try__3(modifierCompanion, ref13, ref13Block as (Any?) -> Unit)).width(spacerSize.dp)
            )

            composer1.startReplaceableGroup(1705794761)
            val ref14Changed = composer1.changed(ref1)
            var ref14Block = composer1.rememberedValue()
            if (ref14Changed || ref14Block === empty) {
                ref14Block = ConstraintStyleBlock(ref1, 28)
                composer1.updateRememberedValue(ref14Block)
            }
            composer1.endReplaceableGroup()
            androidx.compose.foundation.layout.new__2.try__3(
                composer1,
                (androidx.constraintlayout.compose.catch__2.try__3(modifierCompanion, ref14, ref14Block as (Any?) -> Unit)).width(spacerSize.dp)
            )

            val string = androidx.work.impl.model.else__2.l(composer1, R.string.You_have_got_a_limited_time_discount)
            val titleFontSize = q3.goto__2.abstract__3(18)
            val titleLineHeight = q3.goto__2.abstract__3(19)
            val titleWeight = O.extends__2(700)
            val titleColor = interface__2.try__3(0xFF000000L)
            val titleStyle = c(titleColor, titleFontSize, titleWeight, null, 0L, null, 3, titleLineHeight, 16613368)
            composer1.startReplaceableGroup(1705819548)
            // ref3 is read here although its block is built further down. All references already
            // exist from the case__2 calls at the top, so the forward read is valid.
            val ref2Changed = composer1.changed(ref13) or composer1.changed(ref14) or composer1.changed(ref9) or
                composer1.changed(ref3)
            var ref2Block = composer1.rememberedValue()
            if (ref2Changed || ref2Block === empty) {
                ref2Block = ChainLayoutLambda(ref13, ref14, ref9, ref3, 2)
                composer1.updateRememberedValue(ref2Block)
            }
            composer1.endReplaceableGroup()
            y_2.if__4(
                string,
                androidx.constraintlayout.compose.catch__2.try__3(modifierCompanion, ref2, ref2Block as (Any?) -> Unit),
                0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 2, 0, null,
                titleStyle,
                composer1,
                0,
                3072,
                57340
            )

            composer1.startReplaceableGroup(1705831452)
            // The ref3 block reads ref2, the title's reference, along with ref1 and ref10, so it
            // is rebuilt whenever the title's reference reports a change.
            val ref3Changed = composer1.changed(ref1) or composer1.changed(ref2) or composer1.changed(ref10)
            var ref3Block = composer1.rememberedValue()
            if (ref3Changed || ref3Block === empty) {
                ref3Block = ConstraintBlock(ref1, ref2, ref10, 1)
                composer1.updateRememberedValue(ref3Block)
            }
            composer1.endReplaceableGroup()
            val modifier7 = androidx.constraintlayout.compose.catch__2.try__3(modifierCompanion, ref3, ref3Block as (Any?) -> Unit)
            composer1.startReplaceableGroup(1705839579)
            var finishAction = composer1.rememberedValue()
            // CountdownFinishAction.INSTANCE is one shared object with no captured inputs, so,
            // like the image block, it is remembered once.
            if (finishAction === empty) {
                finishAction = CountdownFinishAction.INSTANCE
                composer1.updateRememberedValue(finishAction)
            }
            composer1.endReplaceableGroup()
            // The mask is (dirty and 0x70) or 0x180, because and and or bind left to right here.
            // For example, dirty = 0x30 gives 0x30 or 0x180 = 0x1B0, and dirty = 0x0 gives 0x180.
            androidx.work.impl.model.else__2.case__2(
                modifier7,
                actionMillis,
                finishAction as () -> Unit,
                composer1,
                dirty and 0x70 or 0x180
            )

            val string1 = androidx.work.impl.model.else__2.l(composer1, R.string.Monthly)
            val monthlyFontSize = q3.goto__2.abstract__3(16)
            val monthlyLineHeight = q3.goto__2.abstract__3(23)
            val monthlyWeight = O.extends__2(600)
            val monthlyColor = interface__2.try__3(0xFF000000L)
            val monthlyStyle = c(monthlyColor, monthlyFontSize, monthlyWeight, null, 0L, null, 0, monthlyLineHeight, 16646136)
            composer1.startReplaceableGroup(1705851398)
            val ref4Changed = composer1.changed(ref11) or composer1.changed(ref12) or composer1.changed(ref13) or
                composer1.changed(ref1)
            var ref4Block = composer1.rememberedValue()
            if (ref4Changed || ref4Block === empty) {
                ref4Block = ChainLayoutLambda(ref11, ref12, ref13, ref1, 0)
                composer1.updateRememberedValue(ref4Block)
            }
            composer1.endReplaceableGroup()
            // The Monthly label and the price row both wrap their constrained modifier in
            // instanceof__3 with 0.8f, so the two stay consistent.
            y_2.if__4(
                string1,
                androidx.constraintlayout.compose.if__2.instanceof__3(
                    androidx.constraintlayout.compose.catch__2.try__3(modifierCompanion, ref4, ref4Block as (Any?) -> Unit),
                    0.8f
                ),
                0L, 0L, null, null, null, 0L, null, V.catch__2(3), 0L, 0, false, 0, 0, null,
                monthlyStyle,
                composer1,
                0,
                0,
                65020
            )

            composer1.startReplaceableGroup(1705866304)
            val ref5Changed = composer1.changed(ref1) or composer1.changed(ref14) or composer1.changed(ref11) or
                composer1.changed(ref12)
            var ref5Block = composer1.rememberedValue()
            if (ref5Changed || ref5Block === empty) {
                // The price row's block reads ref14, so it shares that guide with the title block.
                ref5Block = ChainLayoutLambda(ref1, ref14, ref11, ref12, 1)
                composer1.updateRememberedValue(ref5Block)
            }
            composer1.endReplaceableGroup()
            val fillMaxWidth1 = androidx.constraintlayout.compose.if__2.instanceof__3(
                androidx.constraintlayout.compose.catch__2.try__3(modifierCompanion, ref5, ref5Block as (Any?) -> Unit),
                0.8f
            )

            // Row node holding the discounted and the original price
            val rowAlignment = g.new__2.package__3
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            val rowMeasurePolicy = androidx.compose.foundation.layout.throws__2.if__4(
                androidx.compose.foundation.layout.catch__2.new__3,
                rowAlignment,
                composer1,
                48
            )
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            val group = composer1.compoundKeyHash
            val compositeCompositionLocalMap = composer1.currentCompositionLocalMap
            val modifier8 = g.if__2.try__3(composer1, fillMaxWidth1)
            val constructor = B.class_.for__3
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            // startReusableNode, then createNode or useNode, then the setter calls and finally
            // endNode at the close of the row must stay in this order. A new node is created only
            // while inserting; otherwise the existing node at this position is reused.
            composer1.startReusableNode()
            if (composer1.inserting) {
                composer1.createNode(constructor)
            } else {
                composer1.useNode()
            }
            // Measure policy and composition locals are pushed before the key hash and the
            // modifier, through switch__2.abstract__3 with the matching entries of B.class_.
            androidx.compose.runtime.switch__2.abstract__3(composer1, rowMeasurePolicy, B.class_.else__3)
            androidx.compose.runtime.switch__2.abstract__3(composer1, compositeCompositionLocalMap, B.class_.case__2)
            val setCompositeKeyHash = B.class_.goto__3
            // The key hash is written when inserting, or when the remembered value differs from
            // group, as after the compound key of this position changes. Otherwise the write is
            // skipped.
            if (composer1.inserting || composer1.rememberedValue() != group) {
                D5.goto__2.throws__3(group, composer1, group, setCompositeKeyHash)
            }
            androidx.compose.runtime.switch__2.abstract__3(composer1, modifier8, B.class_.try__3)
            StringDecoder.decode(byteArrayOf(), byteArrayOf())

            // Both price texts are emitted between the node's setup and endNode, so they become
            // children of the row.
            val string2 = discountMoney
            val discountFontSize = q3.goto__2.abstract__3(16)
            val discountLineHeight = q3.goto__2.abstract__3(23)
            val discountWeight = O.extends__2(500)
            // The mask dirty shr 6 and 0xe moves dirty's bits 7 to 9 down to bits 1 to 3; for
            // example, dirty = 0x180 gives 0x6.
            y_2.if__4(
                string2,
                null,
                0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                c(textBrush, discountFontSize, discountWeight, 0, discountLineHeight, 33292274),
                composer1,
                dirty shr 6 and 0xe,
                0,
                65534
            )
            val originalString = originalMoney
            val originalFontSize = q3.goto__2.abstract__3(12)
            val originalLineHeight = q3.goto__2.abstract__3(23)
            val originalWeight = O.extends__2(400)
            val originalColor = interface__2.try__3(0xFF979797L)
            val lineThrough = V.class_.try__3
            // Here dirty shr 9 and 0xe takes bits 10 to 12 instead; for example, dirty = 0xC00
            // gives 0x6.
            y_2.if__4(
                originalString,
                null,
                0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                c(originalColor, originalFontSize, originalWeight, null, 0L, lineThrough, 0, originalLineHeight, 16642040),
                composer1,
                dirty shr 9 and 0xe,
                0,
                65534
            )
            // Closes the node opened at startReusableNode, so anything emitted after this lands
            // back in the constraint scope.
            composer1.endNode()

            composer1.startReplaceableGroup(1705902289)
            val ref6Changed = composer1.changed(ref1)
            var ref6Block = composer1.rememberedValue()
            if (ref6Changed || ref6Block === empty) {
                ref6Block = ConstraintStyleBlock(ref1, 23)
                composer1.updateRememberedValue(ref6Block)
            }
            composer1.endReplaceableGroup()
            val modifier9 = ((androidx.constraintlayout.compose.catch__2.try__3(modifierCompanion, ref6, ref6Block as (Any?) -> Unit)).width(continueBoxWidth.dp)).height(continueBoxHeight.dp)
            composer1.startReplaceableGroup(1705912876)
            // The action is rewrapped only when dirty's bits 16 to 18 equal exactly 0x20000. For
            // example, dirty = 0x20000 rebuilds CallbackLambda with the current continueClick,
            // while 0x10000 or 0x0 keeps the cached one.
            val continueClickChanged = (dirty and 0x70000) == 0x20000
            var continueAction = composer1.rememberedValue()
            if (continueClickChanged || continueAction === empty) {
                continueAction = CallbackLambda(0, continueClick)
                composer1.updateRememberedValue(continueAction)
            }
            composer1.endReplaceableGroup()
            N3.if__2.new__3(
                androidx.work.continue__2.j(modifier9, continueAction as () -> Unit, composer1),
                composer1,
                0
            )

            composer1.startReplaceableGroup(1705916778)
            // ref7 and ref8 read ref6, the continue box's reference, not ref1. So the day label
            // and close image follow the box and are rebuilt only when ref6 changes.
            val ref7Changed = composer1.changed(ref6)
            var ref7Block = composer1.rememberedValue()
            if (ref7Changed || ref7Block === empty) {
                ref7Block = ConstraintStyleBlock(ref6, 24)
                composer1.updateRememberedValue(ref7Block)
            }
            composer1.endReplaceableGroup()
            // background comes before padding in the chain, so the colored fill also covers the 12
            // dp horizontal and 4 dp vertical padding around the text.
            val modifier11 = g.if__2.case__2(
                ((androidx.constraintlayout.compose.catch__2.try__3(modifierCompanion, ref7, ref7Block as (Any?) -> Unit)).background(interface__2.try__3(0xFF3E69FFL), extends_.else__2.if__4(10.5f))).padding(horizontal = 12.dp, vertical = 4.dp),
                2.0f
            )
            val dayMoneyFontSize = q3.goto__2.abstract__3(12)
            val dayMoneyLineHeight = q3.goto__2.abstract__3(23)
            val dayMoneyWeight = O.extends__2(500)
            val dayMoneyColor = interface__2.try__3(0xFFFFFFFFL)
            val dayMoneyStyle = c(dayMoneyColor, dayMoneyFontSize, dayMoneyWeight, null, 0L, null, 0, dayMoneyLineHeight, 16646136)
            // dayMoneyText.value is read during composition, which ties this composition to later
            // changes of that state. A null value is passed through as is.
            y_2.if__4(
                dayMoneyText.value,
                modifier11,
                0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null,
                dayMoneyStyle,
                composer1,
                0,
                3072,
                57340
            )

            val image = androidx.work.continue__2.implements__3(R.drawable.ic_close_sub, composer1, 0)
            val string3 = androidx.work.impl.model.else__2.l(composer1, R.string.close)
            val closeTint = m.public__2.new__3
            // Unlike the other children, the 30 dp size is applied before the constraint wrapper,
            // so the chain starts from modifier13 rather than modifierCompanion.
            val modifier13 = modifierCompanion.size(30.dp)
            composer1.startReplaceableGroup(1705950585)
            val ref8Changed = composer1.changed(ref6)
            var ref8Block = composer1.rememberedValue()
            if (ref8Changed || ref8Block === empty) {
                ref8Block = ConstraintStyleBlock(ref6, 25)
                composer1.updateRememberedValue(ref8Block)
            }
            composer1.endReplaceableGroup()
            val modifier14 = androidx.constraintlayout.compose.catch__2.try__3(modifier13, ref8, ref8Block as (Any?) -> Unit)
            composer1.startReplaceableGroup(1705956202)
            // This is the same test as for the continue action, on bits 19 to 21. For example,
            // dirty = 0x100000 rebuilds the wrapper around the current dismissCall, while 0x80000
            // keeps the cached one.
            val dismissCallChanged = (dirty and 0x380000) == 0x100000
            var dismissAction = composer1.rememberedValue()
            if (dismissCallChanged || dismissAction === empty) {
                dismissAction = CallbackLambda(1, dismissCall)
                composer1.updateRememberedValue(dismissAction)
            }
            composer1.endReplaceableGroup()
            androidx.compose.material3.native__2.if__4(
                image,
                string3,
                androidx.work.continue__2.j(modifier14, dismissAction as () -> Unit, composer1),
                closeTint,
                composer1,
                3080,
                0
            )
            // Closes the group opened before the references were taken.
            composer1.endReplaceableGroup()
            // If emitting the children changed for__3 from scopeHash, onHelpersChanged is recorded
            // as a side effect. The composer runs it after applying this composition, not during
            // it.
            if (scope.for__3 != scopeHash) {
                composer1.recordSideEffect(onHelpersChanged as () -> Unit)
            }
        } else (composer as androidx.compose.runtime.Composer).skipToGroupEnd()
    }
}
