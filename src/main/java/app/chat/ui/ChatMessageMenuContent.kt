package app.chat.ui

import androidx.compose.animation.continue__2
import androidx.compose.foundation.layout.K_2
import androidx.compose.foundation.layout.return__2
import androidx.compose.runtime.catch__2
import androidx.compose.runtime.class_
import androidx.compose.runtime.switch__2
import androidx.compose.runtime.throw__2
import com.me.aichat.R
import compose.ComposeHelpers
import functions.TriFunction
import app.ui.node.NodeConstants
import shapes.ShapeDefaults
import app.proxy.StringDecoder
import app.core.AlignmentPresets
import app.core.ModifierCompanion
import ui.ModifierMaterializer

class ChatMessageMenuContent(
    @JvmField val onClick: Function1<*, *>,
    @JvmField val itemId: Long,
    @JvmField val backgroundColor: Long,
    @JvmField val label: String,
    @JvmField val iconColor: Long,
) : TriFunction<continue__2, class_, Int, Unit> {
    override fun invoke(
        scope: continue__2,
        composer: class_?,
        flags: Int,
    ) {
        val companion = ModifierCompanion.INSTANCE
        val sized = K_2.final__3(companion, 34f)
        val composerImpl = composer as throw__2
        composerImpl.l(-430433930)
        val onClick = this.onClick
        val changed = composerImpl.goto__3(onClick)
        val itemId = this.itemId
        val invalid = changed or composerImpl.else__3(itemId)
        // Remembered click action, rebuilt when the callback or the id changes
        var remembered = composerImpl.synchronized__3()
        if (invalid || remembered === catch__2.if__4) {
            remembered = ItemActionCallback(onClick, itemId, 2)
            composerImpl.w(remembered)
        }
        @Suppress("UNCHECKED_CAST")
        val clickAction = remembered as () -> Unit
        composerImpl.while__3(false)
        val clickable = androidx.work.continue__2.j(sized, clickAction, composerImpl)
        val shape = ShapeDefaults.circleShape
        val modifier = androidx.compose.foundation.native__2.case__2(clickable, this.backgroundColor, shape)
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        val measurePolicy = androidx.compose.foundation.layout.throw__2.try__3(AlignmentPresets.TopStart, false)
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        // Box layout node emitted inline
        val keyHash = composerImpl.d
        val localMap = composerImpl.final__3()
        val materialized = ModifierMaterializer.materialize(composerImpl, modifier)
        val nodeFactory = NodeConstants.nodeFactory
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        composerImpl.p()
        if (composerImpl.c) {
            composerImpl.const__3(nodeFactory)
        } else {
            composerImpl.z()
        }
        switch__2.abstract__3(composerImpl, measurePolicy, NodeConstants.setMeasurePolicy)
        switch__2.abstract__3(composerImpl, localMap, NodeConstants.setLocalMap)
        val setKeyHash = NodeConstants.setKeyHash
        if (composerImpl.c || composerImpl.synchronized__3() != keyHash) {
            ComposeHelpers.updateCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
        }
        switch__2.abstract__3(composerImpl, materialized, NodeConstants.setModifier)
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        val boxScope = return__2.if__4
        val painter = androidx.work.continue__2.implements__3(R.drawable.ic_copy, composerImpl, 0)
        val iconModifier = boxScope.if__4(K_2.final__3(companion, 20f), AlignmentPresets.Center)
        androidx.compose.material3.native__2.if__4(painter, label, iconModifier, iconColor, composerImpl, 8, 0)
        composerImpl.while__3(true)
    }
}
