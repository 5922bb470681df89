/*
 * Composable body for a rounded action panel: a column with a shaped background that holds one
 * clickable row with a delete icon and a clear-chat label, both tinted with iconTint. The column
 * and the row are emitted by hand with the same node factory and the same setter sequence for
 * measure policy, locals, key hash and modifier. Each startReusableNode must therefore pair with
 * one endNode, and the row closes first. The click handler is remembered across recompositions and
 * rebuilt only when chatController or onDeleteClick changes.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.chat.flow

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.ui.unit.dp
import app.chat.ui.ActionRunner
import app.proxy.StringDecoder
import com.me.aichat.R
import com.me.aichat.base.chat.ChatActionCallback

class ChatActionsContent(
    val modifier: g.while__2,
    val backgroundColor: Long,
    val chatController: ChatActionCallback,
    val onDeleteClick: () -> Unit,
    val iconTint: Long,
    val labelTextStyle: K.c,
) : Function2<androidx.compose.runtime.Composer, Int, Unit> {
    override fun invoke(composer: androidx.compose.runtime.Composer, changed: Int) {
        // Nothing is emitted when the composer is skipping and the masked change flags equal 2;
        // otherwise the whole panel is built again.
        if ((changed and 11) == 2 && (composer as androidx.compose.runtime.Composer).skipping) {
            composer.f()
        } else {
            // Column container with a rounded background (top end corner left square)
            val cornerRadius = 16f
            val shape = extends_.else__2.for__3(cornerRadius, 0.0f, cornerRadius, cornerRadius, 2)
            val backgroundModifier = modifier.background(backgroundColor, shape)
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            val columnPolicy = androidx.compose.foundation.layout.throws__2.if__4(
                androidx.compose.foundation.layout.catch__2.new__3,
                g.new__2.finally__3,
                composer,
                0,
            )
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            val composerImpl = composer as androidx.compose.runtime.Composer
            val columnKeyHash = composerImpl.compoundKeyHash
            val columnLocals = composerImpl.currentCompositionLocalMap
            val columnModifier = g.if__2.try__3(composerImpl, backgroundModifier)
            val nodeFactory = B.class_.for__3
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            // A new node is created only while inserting, that is on the first composition at this
            // position; on recomposition the existing node is reused and only the setters below
            // run.
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory)
            } else {
                composerImpl.useNode()
            }
            val setMeasurePolicy = B.class_.else__3
            androidx.compose.runtime.switch__2.abstract__3(composerImpl, columnPolicy, setMeasurePolicy)
            val setLocals = B.class_.case__2
            androidx.compose.runtime.switch__2.abstract__3(composerImpl, columnLocals, setLocals)
            val setKeyHash = B.class_.goto__3
            // The key hash is written only on insertion or when the stored value differs, so an
            // unchanged hash causes no update on recomposition.
            if (composerImpl.inserting || composerImpl.rememberedValue() != columnKeyHash) {
                D5.goto__2.throws__3(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
            }
            val setModifier = B.class_.try__3
            androidx.compose.runtime.switch__2.abstract__3(composerImpl, columnModifier, setModifier)
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            val modifierCompanion = g.final__2.for__3

            // Click handler is remembered and rebuilt when the controller or callback change
            composerImpl.startReplaceableGroup(242547743)
            val chatController = this.chatController
            val controllerChanged = composerImpl.changed(chatController)
            val onDeleteClick = this.onDeleteClick
            val invalid = controllerChanged or composerImpl.changed(onDeleteClick)
            var remembered = composerImpl.rememberedValue()
            // On the first composition the slot holds Composer.Empty, so an ActionRunner is always
            // created then. Later it is replaced only when changed() reports a new controller or
            // callback, which keeps onClick the same instance otherwise.
            if (invalid || remembered === androidx.compose.runtime.Composer.Empty) {
                remembered = ActionRunner(2, chatController, onDeleteClick)
                composerImpl.updateRememberedValue(remembered)
            }
            val onClick = remembered as Function0<*>
            // The replaceable group closes before the row starts, so the remembered slot sits at a
            // fixed position whatever follows it.
            composerImpl.endReplaceableGroup()

            // Row with the delete icon and the label
            val rowModifier = androidx.work.continue__2.j(modifierCompanion, onClick, composerImpl)
            val verticalAlignment = g.new__2.default__3
            val horizontalArrangement = androidx.compose.foundation.layout.catch__2.if__4
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            val rowPolicy = androidx.compose.foundation.layout.F_2.if__4(
                horizontalArrangement,
                verticalAlignment,
                composerImpl,
                54,
            )
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            val rowKeyHash = composerImpl.compoundKeyHash
            val rowLocals = composerImpl.currentCompositionLocalMap
            val rowNodeModifier = g.if__2.try__3(composerImpl, rowModifier)
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            // The row reuses the column's node factory and setters because both are emitted as the
            // same kind of layout node.
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory)
            } else {
                composerImpl.useNode()
            }
            androidx.compose.runtime.switch__2.abstract__3(composerImpl, rowPolicy, setMeasurePolicy)
            androidx.compose.runtime.switch__2.abstract__3(composerImpl, rowLocals, setLocals)
            if (composerImpl.inserting || composerImpl.rememberedValue() != rowKeyHash) {
                D5.goto__2.throws__3(rowKeyHash, composerImpl, rowKeyHash, setKeyHash)
            }
            androidx.compose.runtime.switch__2.abstract__3(composerImpl, rowNodeModifier, setModifier)
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            val painter = androidx.work.continue__2.implements__3(R.drawable.ic_delete, composerImpl, 0)
            val description = androidx.work.impl.model.else__2.l(composerImpl, R.string.delete)
            val iconPadding = 10f
            val iconTint = this.iconTint
            // The icon gets 10dp padding at the start, top and bottom but none at the end, where
            // the label's 6dp start padding makes the gap.
            androidx.compose.material3.native__2.if__4(
                painter,
                description,
                modifierCompanion.padding(start = iconPadding.dp, top = iconPadding.dp, bottom = iconPadding.dp).size(24f.dp),
                iconTint,
                composerImpl,
                392,
                0,
            )
            // The label shares the icon's tint and uses labelTextStyle, and its 15dp end padding
            // closes off the row.
            androidx.compose.material3.y_2.if__4(
                androidx.work.impl.model.else__2.l(composerImpl, R.string.clear_chat),
                modifierCompanion.padding(start = 6f.dp, end = 15f.dp),
                iconTint, 0L,
                null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelTextStyle,
                composerImpl, 48, 1572864, 65528,
            )
            // The first endNode closes the row and the second closes the column, the reverse order
            // of the two startReusableNode calls.
            composerImpl.endNode()
            composerImpl.endNode()
        }
    }
}
