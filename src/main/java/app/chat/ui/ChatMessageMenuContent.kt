/*
 * Draws a 34dp circular box filled with `backgroundColor`, holding a centred 20dp
 * R.drawable.ic_copy icon described by `label` and tinted with `iconColor`. It runs as a
 * three-argument composable lambda. It first remembers an ItemActionCallback over `onClick` and
 * `itemId` with tag 2, rebuilt only when either of them changes. Then it writes the box node
 * inline and emits the icon as the node's child.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.chat.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.size
import androidx.compose.ui.unit.dp
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.return__2
import androidx.compose.runtime.switch__2
import androidx.compose.runtime.Composer
import com.me.aichat.R
import compose.ComposeHelpers
import functions.TriFunction
import app.ui.node.NodeConstants
import shapes.ShapeDefaults
import app.proxy.StringDecoder
import app.core.AlignmentPresets
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import ui.ModifierMaterializer

class ChatMessageMenuContent(
    @JvmField val onClick: Function1<*, *>,
    @JvmField val itemId: Long,
    @JvmField val backgroundColor: Long,
    @JvmField val label: String,
    @JvmField val iconColor: Long,
) : TriFunction<AnimatedVisibilityScope, Composer, Int, Unit> {
    override fun invoke(
        scope: AnimatedVisibilityScope,
        composer: Composer?,
        flags: Int,
    ) {
        val companion = Modifier
        val sized = companion.size(34f.dp)
        // A null composer makes this cast throw, so callers must always pass one.
        val composerImpl = composer as Composer
        composerImpl.startReplaceableGroup(-430433930)
        val onClick = this.onClick
        val changed = composerImpl.changed(onClick)
        val itemId = this.itemId
        // The non-short-circuit `or` means both changed() calls always run; each one uses a slot,
        // and skipping the second would shift the slots after it.
        val invalid = changed or composerImpl.changed(itemId)
        // Remembered click action, rebuilt when the callback or the id changes
        var remembered = composerImpl.rememberedValue()
        // Composer.Empty means nothing has been stored yet, as on the first composition.
        if (invalid || remembered === Composer.Empty) {
            remembered = ItemActionCallback(onClick, itemId, 2)
            composerImpl.updateRememberedValue(remembered)
        }
        @Suppress("UNCHECKED_CAST")
        val clickAction = remembered as () -> Unit
        composerImpl.endReplaceableGroup()
        val clickable = androidx.work.continue__2.j(sized, clickAction, composerImpl)
        val shape = ShapeDefaults.circleShape
        // The Long colour is read as a packed Color value through its unsigned bits.
        val modifier = clickable.background(Color(this.backgroundColor.toULong()), shape)
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        val measurePolicy = androidx.compose.foundation.layout.throw__2.try__3(AlignmentPresets.TopStart, false)
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        // Box layout node emitted inline
        val keyHash = composerImpl.compoundKeyHash
        val localMap = composerImpl.currentCompositionLocalMap
        val materialized = ModifierMaterializer.materialize(composerImpl, modifier)
        val nodeFactory = NodeConstants.nodeFactory
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(nodeFactory)
        } else {
            composerImpl.useNode()
        }
        switch__2.abstract__3(composerImpl, measurePolicy, NodeConstants.setMeasurePolicy)
        switch__2.abstract__3(composerImpl, localMap, NodeConstants.setLocalMap)
        val setKeyHash = NodeConstants.setKeyHash
        // The key hash is written on insertion or when the stored value differs, so an unchanged
        // hash causes no write.
        if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
            ComposeHelpers.updateCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
        }
        switch__2.abstract__3(composerImpl, materialized, NodeConstants.setModifier)
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        val boxScope = return__2.if__4
        val painter = androidx.work.continue__2.implements__3(R.drawable.ic_copy, composerImpl, 0)
        val iconModifier = boxScope.if__4(companion.size(20f.dp), AlignmentPresets.Center)
        androidx.compose.material3.native__2.if__4(painter, label, iconModifier, iconColor, composerImpl, 8, 0)
        // Closes the node opened by startReusableNode, after the icon child has been emitted.
        composerImpl.endNode()
    }
}
