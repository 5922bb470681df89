/*
 * Draws one half of a split-flap digit in Compose. An outer 20 by 10 dp box, clipped to a shape
 * with rounded top or bottom corners chosen by FlapPosition, holds a coloured inner box of the
 * same size with the text centred in it. The single entry point works on the Composer directly. It
 * folds each argument's change state into one bit set and skips the whole group when nothing
 * changed; otherwise it emits the two nested layout nodes and the text. Before returning it
 * registers a FlapComposable so the same call can be replayed on recomposition.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.valvarex

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.new__2
import androidx.compose.foundation.layout.return__2
import androidx.compose.foundation.layout.throw__2
import androidx.compose.material3.y_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.switch__2
import androidx.work.continue__2
import app.core.BoxAlignments
import app.core.ComposedModifiers
import androidx.compose.ui.Modifier
import app.ui.screens.ComposeScreenUtils
import com.me.aichat.common.view.countdown.valvarex.FlapPosition
import composition.KeyHashUpdater
import font.FontWeight
import graphics.Graphics
import graphics.Palette
import node.UiNodeOps
import shape.CornerShapes
import style.TextAlignment
import text.TextStyle
import util.CursorUtil

object FlapDigit {

    /**
     * Width in dp of both the outer and the inner box.
     */
    @JvmField
    val flapWidth = 20f

    /**
     * Used as the height in dp of both boxes and as the base of the text offset: half of 10 gives
     * a 5 dp shift, down for TOP and up for BOTTOM.
     */
    @JvmField
    val flapSpacing = 10f

    /** Shape with only the two top corners rounded. */
    @JvmField
    val topPadding = CornerShapes.rounded(4f, 4f, 0.0f, 0.0f, 12)

    /** Shape with only the two bottom corners rounded. */
    @JvmField
    val bottomPadding = CornerShapes.rounded(0.0f, 0.0f, 4f, 4f, 3)

    /**
     * Change bits use three bits per parameter: text in bits 1 to 3, position in 4 to 6,
     * flapHeight in 7 to 9 and modifier in 10 to 12. Within each group 2 means unchanged and 4
     * means changed, shifted left by the group's position; flapHeight is not used for sizing, only
     * passed on to continue__2.h.
     */
    @JvmStatic
    fun FlapDigit(
        text: String,
        position: FlapPosition,
        flapHeight: Float,
        modifier: Modifier?,
        composer: Composer,
        changedFlags: Int,
        defaultsFlags: Int
    ) {
        // This group is closed by the endRestartGroup at the end, which runs on both the skip path
        // and the full path.
        composer.startRestartGroup(-760331991)
        // A parameter is checked against the composer only when the caller left its group zero,
        // meaning its change state is unknown; otherwise the caller's bits are kept as they are.
        var flags = if ((changedFlags and 14) == 0) {
            (if (composer.changed(text)) 4 else 2) or changedFlags
        } else {
            changedFlags
        }
        if ((changedFlags and 112) == 0) {
            flags = flags or if (composer.changed(position)) 32 else 16
        }
        if ((changedFlags and 896) == 0) {
            flags = flags or if (composer.changed(flapHeight)) 256 else 128
        }
        // Bit 3 of defaultsFlags marks the fourth parameter, the modifier, as not supplied by the
        // caller.
        val modifierDefaulted = defaultsFlags and 8
        var resolvedModifier = modifier
        if (modifierDefaulted != 0) {
            // 3072 sets both the 1024 and 2048 bits; the skip mask below keeps only 1024, so a
            // defaulted modifier counts as unchanged.
            flags = flags or 3072
        } else if ((changedFlags and 7168) == 0) {
            flags = flags or if (composer.changed(modifier)) 2048 else 1024
        }
        // 1170 is 2 + 16 + 128 + 1024, every parameter unchanged with bit 0 clear. When all four
        // are unchanged, flags equals 1170 and the body is skipped if the composer is skipping.
        // Any changed parameter, or bit 0 set in changedFlags, makes the comparison fail and the
        // body run.
        if ((flags and 5851) == 1170 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val companion = Modifier
            if (modifierDefaulted != 0) {
                resolvedModifier = companion
            }
            // Outer box: sized, filled, shadowed and clipped to the rounded side of the flap
            val shadowed = continue__2.h(
                (resolvedModifier ?: companion).size(flapWidth.dp, flapSpacing.dp).background(Palette.background, Graphics.defaultShape),
                flapHeight, null, false, 0L, 0L, 26
            )
            val outerShape = when (position) {
                FlapPosition.TOP -> topPadding
                FlapPosition.BOTTOM -> bottomPadding
            }
            val outerModifier = CursorUtil.clipTo(shadowed, outerShape)
            val outerPolicy = throw__2.try__3(BoxAlignments.topStart, false)
            val outerKeyHash = composer.compoundKeyHash
            val outerLocals = composer.currentCompositionLocalMap
            val outerMaterialized = ComposedModifiers.materialize(composer, outerModifier)
            val factory = UiNodeOps.factory
            // A node is created only while inserting; otherwise the existing one is reused. This
            // node stays open until the last endNode, so the inner box and the text become its
            // children.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            val setMeasurePolicy = UiNodeOps.setMeasurePolicy
            switch__2.abstract__3(composer, outerPolicy, setMeasurePolicy)
            val setCompositionLocals = UiNodeOps.setCompositionLocals
            switch__2.abstract__3(composer, outerLocals, setCompositionLocals)
            val setKeyHash = UiNodeOps.setCompositeKeyHash
            // The compound key hash is written only on first insertion or when it differs from the
            // remembered value, so an unchanged hash is not written again.
            if (composer.inserting || composer.rememberedValue() != outerKeyHash) {
                KeyHashUpdater.update(outerKeyHash, composer, outerKeyHash, setKeyHash)
            }
            val setModifier = UiNodeOps.setModifier
            switch__2.abstract__3(composer, outerMaterialized, setModifier)

            // Inner box: the coloured flap face
            val innerBase = companion.size(flapWidth.dp, flapSpacing.dp)
            val flapColor = Graphics.color(4293682790L)
            val innerShape = when (position) {
                FlapPosition.TOP -> topPadding
                FlapPosition.BOTTOM -> bottomPadding
            }
            val innerModifier = innerBase.background(flapColor, innerShape)
            val center = BoxAlignments.center
            val innerPolicy = throw__2.try__3(center, false)
            val innerKeyHash = composer.compoundKeyHash
            val innerLocals = composer.currentCompositionLocalMap
            val innerMaterialized = ComposedModifiers.materialize(composer, innerModifier)
            // Started while the outer node is still open, so it becomes that node's child; it
            // reuses the same factory and setters.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            switch__2.abstract__3(composer, innerPolicy, setMeasurePolicy)
            switch__2.abstract__3(composer, innerLocals, setCompositionLocals)
            if (composer.inserting || composer.rememberedValue() != innerKeyHash) {
                KeyHashUpdater.update(innerKeyHash, composer, innerKeyHash, setKeyHash)
            }
            switch__2.abstract__3(composer, innerMaterialized, setModifier)

            val boxScope = return__2.if__4
            val fontSize = ComposeScreenUtils.sp(14)
            val fontWeight = FontWeight(600)
            val textColor = Palette.foreground
            val textStyle = TextStyle(textColor, fontSize, fontWeight, null, 0L, null, 3, 0L, 16744440)
            val aligned = boxScope.if__4(companion, center)
            val size = IntrinsicSize.Min
            val intrinsicSized = new__2.throws__3(new__2.default__3(aligned, size), size)
            // The text is shifted by half a flap so that each flap shows one half of the digit
            val textModifier = when (position) {
                FlapPosition.TOP -> intrinsicSized.offset(y = (flapSpacing / 2).dp)
                FlapPosition.BOTTOM -> intrinsicSized.offset(y = (flapSpacing / -2).dp)
            }
            // Forwards only the text group's change bits, flags and 14, as the change state of the
            // string being drawn.
            y_2.if__4(
                text, textModifier, 0L, 0L, null, null, null, 0L, null, TextAlignment(3), 0L, 0, false, 0, 0, null,
                textStyle, composer, flags and 14, 0, 65020
            )
            // The first endNode closes the inner box and the second closes the outer one,
            // mirroring the two startReusableNode calls.
            composer.endNode()
            composer.endNode()
        }
        // endRestartGroup may return null, and then nothing is registered. Otherwise the scope
        // gets the original changedFlags together with the resolved modifier, which is the
        // Modifier companion when the default was used and the body ran.
        composer.endRestartGroup()?.updateScope(
            FlapComposable(text, position, flapHeight, resolvedModifier, changedFlags, defaultsFlags)
        )
    }
}
