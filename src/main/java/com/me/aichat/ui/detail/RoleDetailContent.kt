package com.me.aichat.ui.detail

import androidx.compose.foundation.layout.K_2
import androidx.compose.foundation.layout.new__2
import androidx.compose.foundation.layout.throws__2
import androidx.compose.material3.y_2
import androidx.compose.runtime.class_
import androidx.compose.runtime.switch__2
import androidx.compose.runtime.throw__2
import app.cache.ComposeHelpers
import com.me.aichat.R
import components.ExpandableText
import m.interface__2
import util.ComposeNodes

class RoleDetailContent(
    val topPadding: Float,
    val bottomPadding: Float,
    val name: String,
    val imageUrl: String,
    val labels: List<String>
) : E7.const__2 {
    override fun invoke(o: Any?, o1: Any?, o2: Any?): Any? {
        val composer = o1 as class_
        val changed = (o2 as Number).toInt()
        // Skip when nothing changed and the composer allows skipping
        if ((changed and 0x51) == 0x10 &&
            (composer as throw__2).private__3()
        ) {
            composer.f()
            return Unit
        }
        val modifier = androidx.compose.foundation.native__2.case__2(
            K_2.case__2(g.final__2.for__3, 1.0f),
            m.public__2.else__3,
            interface__2.if__4
        )
        val composerImpl = composer as throw__2
        // Layout block remembered per top padding
        composerImpl.l(179581708)
        val paddingMeasureForeignSet = composerImpl.try__3(topPadding)
        var paddingMeasureForeignNext = composerImpl.synchronized__3()
        if (paddingMeasureForeignSet || paddingMeasureForeignNext == androidx.compose.runtime.catch__2.if__4) {
            paddingMeasureForeignNext = TopPaddingLayout(topPadding)
            composerImpl.w(paddingMeasureForeignNext)
        }
        val paddingMeasureForeignHead = paddingMeasureForeignNext as E7.const__2
        composerImpl.while__3(false)
        val paddedForeignChain = androidx.compose.ui.layout.if__2.for__3(modifier, paddingMeasureForeignHead)
        val columnPolicy = androidx.compose.foundation.layout.catch__2.new__3
        val columnHorizontal = g.new__2.finally__3
        val columnMeasurePolicy = throws__2.if__4(
            columnPolicy,
            columnHorizontal,
            composerImpl,
            0
        )
        val columnCompositionLocalMap = composerImpl.d
        val columnModifier = composerImpl.final__3()
        val columnModifierChain = g.if__2.try__3(composerImpl, paddedForeignChain)
        val columnComposeNodeApplier = B.class_.for__3
        // Emit the outer column node
        composerImpl.p()
        if (composerImpl.c) {
            composerImpl.const__3(columnComposeNodeApplier)
        } else {
            composerImpl.z()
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
        if (composerImpl.c ||
            composerImpl.synchronized__3() != columnCompositionLocalMap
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
        val headSpacerDensity = ComposeHelpers.measureWidth(composerImpl)
        val headSpacerHeight = K_2.goto__3(
            g.final__2.for__3,
            bottomPadding - headSpacerDensity
        )
        new__2.try__3(composerImpl, headSpacerHeight)
        val topCardModifier = K_2.case__2(
            g.final__2.for__3,
            1.0f
        )
        val topCardColor = m.public__2.new__3
        val topCornerShape =
            extends_.else__2.for__3(
                30f,
                30f,
                0.0f,
                0.0f,
                12
            )
        val topCardShape = androidx.compose.foundation.native__2.case__2(
            topCardModifier,
            topCardColor,
            topCornerShape
        )
        val topCardSpacingModifier = new__2.return__3(
            topCardShape,
            16f,
            0.0f,
            2
        )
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
        val topCardCompositionLocalMap = composerImpl.d
        val topCardLocals = composerImpl.final__3()
        val topCardModifierChain = g.if__2.try__3(composerImpl, topCardElevation)
        // Emit the inner card column node
        composerImpl.p()
        if (composerImpl.c) {
            composerImpl.const__3(columnComposeNodeApplier)
        } else {
            composerImpl.z()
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
        if (composerImpl.c ||
            composerImpl.synchronized__3() != topCardCompositionLocalMap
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
        val roleNameModifier = new__2.switch__3(
            g.final__2.for__3,
            0.0f,
            23f,
            0.0f,
            0.0f,
            13
        )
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
        val labelSectionHeight = K_2.goto__3(
            g.final__2.for__3,
            16f
        )
        new__2.try__3(composerImpl, labelSectionHeight)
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
        val personalitySpacerHeight = K_2.goto__3(
            g.final__2.for__3,
            20f
        )
        new__2.try__3(composerImpl, personalitySpacerHeight)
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
        val personalitySpacerModifier = K_2.goto__3(
            g.final__2.for__3,
            16f
        )
        new__2.try__3(composerImpl, personalitySpacerModifier)
        val personalityContainerShape = androidx.compose.foundation.native__2.case__2(
            g.final__2.for__3,
            interface__2.try__3(4294441727L),
            extends_.else__2.if__4(8f)
        )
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
        ExpandableText(
            personalityContainerShape,
            imageUrl,
            3,
            expandableTextStyle,
            composerImpl,
            384
        )
        composerImpl.while__3(true)
        composerImpl.while__3(true)
        return Unit
    }
}
