/*
 * Draws a role detail screen as a composable lambda that takes a composer and change flags. A
 * full-width background column gets a layout that is remembered per topPadding. Inside it come an
 * element whose height comes from bottomPadding, then a card column holding the name, a label row,
 * an introduction heading and expandable text. Nodes are emitted directly on the composer, so each
 * startReusableNode needs a matching endNode and the remember group must stay balanced. Both nodes
 * close in reverse order at the end.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package com.me.aichat.ui.detail

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.new__2
import androidx.compose.foundation.layout.throws__2
import androidx.compose.material3.y_2
import androidx.compose.runtime.switch__2
import androidx.compose.runtime.Composer
import app.cache.ComposeHelpers
import com.me.aichat.R
import components.ExpandableText
import m.interface__2
import util.ComposeNodes

/**
 * Each property is captured for one composition call: topPadding keys the remembered
 * TopPaddingLayout, bottomPadding feeds the first height, and name, labels and imageUrl feed the
 * card's children.
 */
class RoleDetailContent(
    val topPadding: Float,
    val bottomPadding: Float,
    val name: String,
    val imageUrl: String,
    val labels: List<String>
) : Function3<Any?, Any?, Any?, Any?> {
    /**
     * The first parameter is unused. The second must be a Composer and the third a Number, or the
     * casts throw ClassCastException, and Unit is returned to fit the Any? result.
     */
    override fun invoke(o: Any?, o1: Any?, o2: Any?): Any? {
        val composer = o1 as Composer
        val changed = (o2 as Number).toInt()
        // Skip when nothing changed and the composer allows skipping
        if ((changed and 0x51) == 0x10 &&
            (composer as Composer).skipping
        ) {
            // With changed = 0x10, 0x10 and 0x51 gives 0x10, so while skipping is true both nodes
            // are left as emitted. A value that lacks 0x10 or carries 0x01 or 0x40 makes the body
            // run.
            composer.skipToGroupEnd()
            return Unit
        }
        val modifier = g.final__2.for__3.fillMaxWidth(1.0f).background(m.public__2.else__3, interface__2.if__4)
        val composerImpl = composer as Composer
        // Layout block remembered per top padding
        composerImpl.startReplaceableGroup(179581708)
        val paddingMeasureForeignSet = composerImpl.changed(topPadding)
        var paddingMeasureForeignNext = composerImpl.rememberedValue()
        // A new TopPaddingLayout is built and stored only on first composition, when the slot is
        // Empty, or when changed(topPadding) reports a new value; otherwise the stored instance is
        // reused.
        if (paddingMeasureForeignSet || paddingMeasureForeignNext == androidx.compose.runtime.Composer.Empty) {
            paddingMeasureForeignNext = TopPaddingLayout(topPadding)
            composerImpl.updateRememberedValue(paddingMeasureForeignNext)
        }
        val paddingMeasureForeignHead = paddingMeasureForeignNext as Function3<Any?, Any?, Any?, Any?>
        // This closes the group opened with key 179581708, and without it the composer's group
        // stack would be left unbalanced.
        composerImpl.endReplaceableGroup()
        // The remembered layout is chained onto the background modifier, then passed through
        // g.if__2.try__3 and set on the outer node.
        val paddedForeignChain = androidx.compose.ui.layout.if__2.for__3(modifier, paddingMeasureForeignHead)
        val columnPolicy = androidx.compose.foundation.layout.catch__2.new__3
        val columnHorizontal = g.new__2.finally__3
        val columnMeasurePolicy = throws__2.if__4(
            columnPolicy,
            columnHorizontal,
            composerImpl,
            0
        )
        // compoundKeyHash is captured here and later compared with the remembered value to decide
        // whether ComposeNodes.updateCompositeKeyHash runs.
        val columnCompositionLocalMap = composerImpl.compoundKeyHash
        val columnModifier = composerImpl.currentCompositionLocalMap
        val columnModifierChain = g.if__2.try__3(composerImpl, paddedForeignChain)
        val columnComposeNodeApplier = B.class_.for__3
        // Emit the outer column node
        composerImpl.startReusableNode()
        // inserting is true on first composition, when a node is created from B.class_.for__3, and
        // an existing node is reused otherwise.
        if (composerImpl.inserting) {
            composerImpl.createNode(columnComposeNodeApplier)
        } else {
            composerImpl.useNode()
        }
        val setMeasurePolicy = B.class_.else__3
        switch__2.abstract__3(
            composerImpl,
            columnMeasurePolicy,
            setMeasurePolicy
        )
        val setCompositionLocals = B.class_.case__2
        switch__2.abstract__3(
            composerImpl,
            columnModifier,
            setCompositionLocals
        )
        val setCompositeKeyHash = B.class_.goto__3
        if (composerImpl.inserting ||
            composerImpl.rememberedValue() != columnCompositionLocalMap
        ) {
            ComposeNodes.updateCompositeKeyHash(
                columnCompositionLocalMap,
                composerImpl,
                columnCompositionLocalMap,
                setCompositeKeyHash
            )
        }
        val setModifier = B.class_.try__3
        switch__2.abstract__3(
            composerImpl,
            columnModifierChain,
            setModifier
        )
        // The height is bottomPadding minus ComposeHelpers.measureWidth in dp: with bottomPadding
        // 120 and a result of 40, the modifier passed to new__2.try__3 is 80.dp tall.
        val headSpacerDensity = ComposeHelpers.measureWidth(composerImpl)
        val headSpacerHeight = g.final__2.for__3.height((bottomPadding - headSpacerDensity).dp)
        new__2.try__3(composerImpl, headSpacerHeight)
        val topCardModifier = g.final__2.for__3.fillMaxWidth(1.0f)
        val topCardColor = m.public__2.new__3
        val topCornerShape =
            extends_.else__2.for__3(
                30f,
                30f,
                0.0f,
                0.0f,
                12
            )
        val topCardShape = topCardModifier.background(topCardColor, topCornerShape)
        val topCardSpacingModifier = topCardShape.padding(horizontal = 16f.dp)
        val topCardElevation = g.if__2.case__2(
            topCardSpacingModifier,
            3.0f
        )
        val topCardColumnPolicy = androidx.compose.foundation.layout.catch__2.new__3
        val topCardColumnHorizontal = g.new__2.finally__3
        val topCardMeasurePolicy = throws__2.if__4(
            topCardColumnPolicy,
            topCardColumnHorizontal,
            composerImpl,
            0
        )
        val topCardCompositionLocalMap = composerImpl.compoundKeyHash
        val topCardLocals = composerImpl.currentCompositionLocalMap
        val topCardModifierChain = g.if__2.try__3(composerImpl, topCardElevation)
        // Emit the inner card column node
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(columnComposeNodeApplier)
        } else {
            composerImpl.useNode()
        }
        switch__2.abstract__3(
            composerImpl,
            topCardMeasurePolicy,
            setMeasurePolicy
        )
        switch__2.abstract__3(
            composerImpl,
            topCardLocals,
            setCompositionLocals
        )
        if (composerImpl.inserting ||
            composerImpl.rememberedValue() != topCardCompositionLocalMap
        ) {
            ComposeNodes.updateCompositeKeyHash(
                topCardCompositionLocalMap,
                composerImpl,
                topCardCompositionLocalMap,
                setCompositeKeyHash
            )
        }
        switch__2.abstract__3(
            composerImpl,
            topCardModifierChain,
            setModifier
        )
        val roleNameFontSizeProvided = q3.goto__2.abstract__3(24)
        // The name style and the introduction heading style differ only in their size argument, 24
        // versus 18.
        val roleNameStyle = K.c(
            interface__2.try__3(4280100942L),
            roleNameFontSizeProvided,
            O.extends__2(700),
            null,
            0L,
            null,
            0,
            0L,
            16777208
        )
        val roleNameModifier = g.final__2.for__3.padding(top = 23f.dp)
        // Unlike the heading call, this one passes the 23.dp top-padding modifier, and it passes
        // 48 and 65532 where the heading passes 0 and 65534.
        y_2.if__4(
            name,
            roleNameModifier,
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
            roleNameStyle,
            composerImpl,
            48,
            0,
            65532
        )
        val labelSectionHeight = g.final__2.for__3.height(16f.dp)
        new__2.try__3(composerImpl, labelSectionHeight)
        // Both label gaps are 8. They are the row call's second and third arguments, and its
        // content wraps LabelsContent built from labels.
        val labelHorizontal = androidx.compose.foundation.layout.catch__2.this__3(8f)
        val labelVertical = androidx.compose.foundation.layout.catch__2.this__3(8f)
        // Labels laid out in a flowing row
        androidx.compose.foundation.layout.c.for__3(
            g.final__2.for__3,
            labelHorizontal,
            labelVertical,
            null,
            0,
            0,
            b.this__2.try__3(
                -1815449036,
                LabelsContent(labels, 0),
                composerImpl
            ),
            composerImpl,
            1573302,
            56
        )
        val personalitySpacerHeight = g.final__2.for__3.height(20f.dp)
        new__2.try__3(composerImpl, personalitySpacerHeight)
        // The heading text is read from R.string.introduction using the composer.
        val personalityTitle = androidx.work.impl.model.else__2.l(composerImpl, R.string.introduction)
        val personalityTitleFontSize = q3.goto__2.abstract__3(18)
        val personalityTitleStyle = K.c(
            interface__2.try__3(4280100942L),
            personalityTitleFontSize,
            O.extends__2(700),
            null,
            0L,
            null,
            0,
            0L,
            16777208
        )
        y_2.if__4(
            personalityTitle,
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
            personalityTitleStyle,
            composerImpl,
            0,
            0,
            65534
        )
        val personalitySpacerModifier = g.final__2.for__3.height(16f.dp)
        new__2.try__3(composerImpl, personalitySpacerModifier)
        // This background modifier goes only to ExpandableText, not to the card node.
        val personalityContainerShape = g.final__2.for__3.background(interface__2.try__3(4294441727L), extends_.else__2.if__4(8f))
        // Compared with the headings, this style uses size 14, a weight argument of 400,
        // private__3(0.28) as its fifth argument and 16777080 as its last.
        val expandableTextStyle = K.c(
            interface__2.try__3(4287662762L),
            q3.goto__2.abstract__3(14),
            O.extends__2(400),
            null,
            q3.goto__2.private__3(0.28),
            null,
            0,
            0L,
            16777080
        )
        // ExpandableText receives imageUrl as its second argument, along with 3, the style above,
        // and 384 next to the composer.
        ExpandableText(
            personalityContainerShape,
            imageUrl,
            3,
            expandableTextStyle,
            composerImpl,
            384
        )
        // The first endNode closes the card and the second closes the outer column. Both must come
        // after every child call so that every text, height and label call lands inside the card.
        composerImpl.endNode()
        composerImpl.endNode()
        return Unit
    }
}
