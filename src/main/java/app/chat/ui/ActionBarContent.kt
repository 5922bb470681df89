/*
 * Composes one chat row: a width-capped, rounded bubble column holding the caller's content, then
 * a spacer and the user avatar. The changed flags let the composer skip the body. Otherwise the
 * bubble's maximum width is derived from the incoming constraints and cached in a remembered slot.
 * Each of the two nodes is started, created or reused, and given its measure policy, locals, key
 * hash and modifier. The endNode calls must pair with those starts so the spacer and avatar land
 * in the row, not in the column.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.chat.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.F_2
import androidx.compose.ui.platform.S_2
import app.callbacks.TriFunction
import app.chat.model.UiState
import app.composition.KeyHashUpdater
import app.blur.Controller
import app.core.AlignmentPresets
import androidx.compose.ui.composed
import androidx.compose.ui.materialize
import androidx.compose.ui.Modifier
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
    /**
     * p1 supplies the constraints, p2 is the composer and p3 holds the changed flags; the result
     * is always Unit.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val scope = p1 as androidx.compose.foundation.layout.switch__2
        val composer = p2 as androidx.compose.runtime.Composer
        val changed = (p3 as Number).toInt()
        val composerImpl = composer as androidx.compose.runtime.Composer
        // When the low changed bits are unset, this records 4 if scope changed, else 2; for
        // example, changed 0 with an unchanged scope gives dirty 2.
        val dirty = if ((changed and 0xe) == 0) {
            changed or (if (composerImpl.changed(scope)) 4 else 2)
        } else {
            changed
        }
        // Skips only when the masked bits equal 18 and skipping is allowed; dirty 2 masks to 2, so
        // the body runs.
        if ((dirty and 0x5b) == 18 && composerImpl.skipping) {
            composerImpl.skipToGroupEnd()
        } else {
            composerImpl.startReplaceableGroup(669534993)
            val gap = this.gap
            val gapChanged = composerImpl.changed(gap)
            var remembered = composerImpl.rememberedValue()
            val spacing = this.spacing
            // The width is recomputed only when gap changed or nothing is remembered yet; a change
            // to spacing, endPadding or the constraints alone reuses the cached width.
            if (gapChanged || remembered === androidx.compose.runtime.Composer.Empty) {
                val avatarSize = 40f
                val constraints = scope.for__3
                // Unbounded width gives infinity, so the bubble width also stays infinite and the
                // widthIn cap imposes no limit.
                val maxWidth = if (ConstraintsUtil.hasBoundedWidth(constraints)) {
                    val width = ConstraintsUtil.maxWidth(constraints)
                    scope.if__4.f(width)
                } else {
                    Float.POSITIVE_INFINITY
                }
                // Width left for the bubble after the avatar, end padding, spacer and gap.
                val bubbleWidth = maxWidth - avatarSize - endPadding - spacing - gap
                // Example: max width 360, end padding 16, spacing 8 and gap 12 give 360 − 40 − 16
                // − 8 − 12 = 284.
                remembered = DpValue(bubbleWidth)
                composerImpl.updateRememberedValue(remembered)
            }
            val maxBubbleWidth = (remembered as DpValue).value
            composerImpl.endReplaceableGroup()
            val companion = Modifier
            val rowModifier = companion.fillMaxWidth(1.0f).padding(end = endPadding.dp)
            val rowPolicy = F_2.if__4(
                androidx.compose.foundation.layout.catch__2.for__3,
                AlignmentPresets.rowVerticalAlignment,
                composerImpl,
                54
            )
            val rowKeyHash = composerImpl.compoundKeyHash
            val rowLocalMap = composerImpl.currentCompositionLocalMap
            val rowMaterialized = composerImpl.materialize(rowModifier)
            val factory = Nodes.nodeFactory
            // The row node is created when inserting and reused otherwise.
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(factory)
            } else {
                composerImpl.useNode()
            }
            val setMeasurePolicy = Nodes.setMeasurePolicy
            androidx.compose.runtime.switch__2.abstract__3(composerImpl, rowPolicy, setMeasurePolicy)
            val setLocalMap = Nodes.setCompositionLocalMap
            androidx.compose.runtime.switch__2.abstract__3(composerImpl, rowLocalMap, setLocalMap)
            val setKeyHash = Nodes.setCompositeKeyHash
            // The key hash is written only on insertion or when it differs from the remembered
            // value.
            if (composerImpl.inserting || composerImpl.rememberedValue() != rowKeyHash) {
                KeyHashUpdater.update(rowKeyHash, composerImpl, rowKeyHash, setKeyHash)
            }
            val setModifier = Nodes.setModifier
            androidx.compose.runtime.switch__2.abstract__3(composerImpl, rowMaterialized, setModifier)
            val bubbleSize = companion.widthIn(max = maxBubbleWidth.dp)
            val cornerRadius = 16f
            // Clipped with radius 16 on three corner arguments and 0 on the second.
            val clipped = Clipping.clip(
                bubbleSize,
                Shapes.rounded(cornerRadius, 0.0f, cornerRadius, cornerRadius, 2)
            )
            val model = this.model
            val bubbleFactory = BubbleModifierFactory(model, viewModel, 1)
            // The bubble modifier is applied after clipping, followed by 15 dp horizontal and
            // 14/13 dp top/bottom inner padding.
            val columnModifier = (clipped.composed(S_2.if__4, bubbleFactory).padding(horizontal = 15f.dp)).padding(top = 14f.dp, bottom = 13f.dp)
            val columnPolicy = androidx.compose.foundation.layout.throws__2.if__4(
                androidx.compose.foundation.layout.catch__2.new__3,
                AlignmentPresets.columnHorizontalAlignment,
                composerImpl,
                0
            )
            val columnKeyHash = composerImpl.compoundKeyHash
            val columnLocalMap = composerImpl.currentCompositionLocalMap
            val columnMaterialized = composerImpl.materialize(columnModifier)
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(factory)
            } else {
                composerImpl.useNode()
            }
            androidx.compose.runtime.switch__2.abstract__3(composerImpl, columnPolicy, setMeasurePolicy)
            androidx.compose.runtime.switch__2.abstract__3(composerImpl, columnLocalMap, setLocalMap)
            if (composerImpl.inserting || composerImpl.rememberedValue() != columnKeyHash) {
                KeyHashUpdater.update(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
            }
            androidx.compose.runtime.switch__2.abstract__3(composerImpl, columnMaterialized, setModifier)
            onAction.invoke(companion, composerImpl, 6)
            // Closes the column while the caller's content is inside it, so the spacer and avatar
            // become the bubble's siblings in the row.
            composerImpl.endNode()
            androidx.compose.foundation.layout.new__2.try__3(composerImpl, companion.width(spacing.dp))
            // The avatar uses the img_user drawable and the same model as the bubble.
            ChatWidgets.avatar(null, model, null, R.drawable.img_user, composerImpl, 0, 5)
            // Closes the row started above.
            composerImpl.endNode()
        }
        return Unit
    }
}
