package app.chat.ui

import androidx.compose.foundation.layout.F_2
import androidx.compose.foundation.layout.K_2
import androidx.compose.ui.platform.S_2
import app.callbacks.TriFunction
import app.chat.model.UiState
import app.composition.KeyHashUpdater
import app.blur.Controller
import app.core.AlignmentPresets
import app.core.ComposedModifierKt
import app.core.ModifierCompanion
import app.draw.Clipping
import app.functions.ComposableLambda
import app.shape.Shapes
import app.ui.node.Nodes
import app.unit.ConstraintsUtil
import app.unit.DpValue
import com.me.aichat.R

// Row with the message bubble column, a spacer and the user avatar.
class ActionBarContent(
    val gap: Float,
    val endPadding: Float,
    val spacing: Float,
    val model: UiState,
    val viewModel: Controller,
    val onAction: ComposableLambda
) : TriFunction {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val scope = p1 as androidx.compose.foundation.layout.switch__2
        val composer = p2 as androidx.compose.runtime.class_
        val changed = (p3 as Number).toInt()
        val composerImpl = composer as androidx.compose.runtime.throw__2
        val dirty = if ((changed and 0xe) == 0) {
            changed or (if (composerImpl.goto__3(scope)) 4 else 2)
        } else {
            changed
        }
        if ((dirty and 0x5b) == 18 && composerImpl.private__3()) {
            composerImpl.f()
        } else {
            composerImpl.l(669534993)
            val gap = this.gap
            val gapChanged = composerImpl.try__3(gap)
            var remembered = composerImpl.synchronized__3()
            val spacing = this.spacing
            if (gapChanged || remembered === androidx.compose.runtime.catch__2.if__4) {
                val avatarSize = 40f
                val constraints = scope.for__3
                val maxWidth = if (ConstraintsUtil.hasBoundedWidth(constraints)) {
                    val width = ConstraintsUtil.maxWidth(constraints)
                    scope.if__4.f(width)
                } else {
                    Float.POSITIVE_INFINITY
                }
                // Width left for the bubble after the avatar, end padding, spacer and gap.
                val bubbleWidth = maxWidth - avatarSize - endPadding - spacing - gap
                remembered = DpValue(bubbleWidth)
                composerImpl.w(remembered)
            }
            val maxBubbleWidth = (remembered as DpValue).value
            composerImpl.while__3(false)
            val companion = ModifierCompanion.INSTANCE
            val rowModifier = androidx.compose.foundation.layout.new__2.switch__3(
                K_2.case__2(companion, 1.0f),
                0.0f,
                0.0f,
                endPadding,
                0.0f,
                11
            )
            val rowPolicy = F_2.if__4(
                androidx.compose.foundation.layout.catch__2.for__3,
                AlignmentPresets.rowVerticalAlignment,
                composerImpl,
                54
            )
            val rowKeyHash = composerImpl.d
            val rowLocalMap = composerImpl.final__3()
            val rowMaterialized = ComposedModifierKt.materialize(composerImpl, rowModifier)
            val factory = Nodes.nodeFactory
            composerImpl.p()
            if (composerImpl.c) {
                composerImpl.const__3(factory)
            } else {
                composerImpl.z()
            }
            val setMeasurePolicy = Nodes.setMeasurePolicy
            androidx.compose.runtime.switch__2.abstract__3(composerImpl, rowPolicy, setMeasurePolicy)
            val setLocalMap = Nodes.setCompositionLocalMap
            androidx.compose.runtime.switch__2.abstract__3(composerImpl, rowLocalMap, setLocalMap)
            val setKeyHash = Nodes.setCompositeKeyHash
            if (composerImpl.c || composerImpl.synchronized__3() != rowKeyHash) {
                KeyHashUpdater.update(rowKeyHash, composerImpl, rowKeyHash, setKeyHash)
            }
            val setModifier = Nodes.setModifier
            androidx.compose.runtime.switch__2.abstract__3(composerImpl, rowMaterialized, setModifier)
            val bubbleSize = K_2.import__3(companion, 0.0f, maxBubbleWidth, 1)
            val cornerRadius = 16f
            val clipped = Clipping.clip(
                bubbleSize,
                Shapes.rounded(cornerRadius, 0.0f, cornerRadius, cornerRadius, 2)
            )
            val model = this.model
            val bubbleFactory = BubbleModifierFactory(model, viewModel, 1)
            val columnModifier = androidx.compose.foundation.layout.new__2.switch__3(
                androidx.compose.foundation.layout.new__2.return__3(
                    ComposedModifierKt.composed(clipped, S_2.if__4, bubbleFactory),
                    15f,
                    0.0f,
                    2
                ),
                0.0f,
                14f,
                0.0f,
                13f,
                5
            )
            val columnPolicy = androidx.compose.foundation.layout.throws__2.if__4(
                androidx.compose.foundation.layout.catch__2.new__3,
                AlignmentPresets.columnHorizontalAlignment,
                composerImpl,
                0
            )
            val columnKeyHash = composerImpl.d
            val columnLocalMap = composerImpl.final__3()
            val columnMaterialized = ComposedModifierKt.materialize(composerImpl, columnModifier)
            composerImpl.p()
            if (composerImpl.c) {
                composerImpl.const__3(factory)
            } else {
                composerImpl.z()
            }
            androidx.compose.runtime.switch__2.abstract__3(composerImpl, columnPolicy, setMeasurePolicy)
            androidx.compose.runtime.switch__2.abstract__3(composerImpl, columnLocalMap, setLocalMap)
            if (composerImpl.c || composerImpl.synchronized__3() != columnKeyHash) {
                KeyHashUpdater.update(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
            }
            androidx.compose.runtime.switch__2.abstract__3(composerImpl, columnMaterialized, setModifier)
            onAction.invoke(companion, composerImpl, 6)
            composerImpl.while__3(true)
            androidx.compose.foundation.layout.new__2.try__3(composerImpl, K_2.while__3(companion, spacing))
            ChatWidgets.avatar(null, model, null, R.drawable.img_user, composerImpl, 0, 5)
            composerImpl.while__3(true)
        }
        return Unit
    }
}
