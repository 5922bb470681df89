package app.chat.ui

import androidx.compose.foundation.layout.K_2
import app.callbacks.TriFunction
import app.composition.KeyHashUpdater
import app.core.AlignmentPresets
import app.core.ComposedModifierKt
import app.core.ModifierCompanion
import app.coroutines.CoroutineScope
import app.shape.Shapes
import app.ui.node.Nodes
import com.me.aichat.R

// Retry button: a sized box with a background that holds the animated retry icon.
class RetryButtonRow(
    val backgroundColor: Long,
    val scope: CoroutineScope,
    val onClick: Function1<Any?, Any?>,
    val color: Long,
    val animation: androidx.compose.animation.core.try__2,
    val tint: Long
) : TriFunction {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val composer = p2 as androidx.compose.runtime.class_
        val companion = ModifierCompanion.INSTANCE
        val buttonModifier = androidx.work.continue__2.j(
            K_2.final__3(companion, 34f),
            RetryContent(scope, onClick, color, animation),
            composer
        )
        val modifier = androidx.compose.foundation.native__2.case__2(buttonModifier, backgroundColor, Shapes.rectangle)
        val measurePolicy = androidx.compose.foundation.layout.throw__2.try__3(AlignmentPresets.boxAlignment, false)
        val composerImpl = composer as androidx.compose.runtime.throw__2
        val keyHash = composerImpl.d
        val localMap = composerImpl.final__3()
        val materialized = ComposedModifierKt.materialize(composer, modifier)
        val factory = Nodes.nodeFactory
        // Start the layout node: create it while inserting, otherwise reuse it.
        composerImpl.p()
        if (composerImpl.c) {
            composerImpl.const__3(factory)
        } else {
            composerImpl.z()
        }
        androidx.compose.runtime.switch__2.abstract__3(composer, measurePolicy, Nodes.setMeasurePolicy)
        androidx.compose.runtime.switch__2.abstract__3(composer, localMap, Nodes.setCompositionLocalMap)
        val setKeyHash = Nodes.setCompositeKeyHash
        if (composerImpl.c || composerImpl.synchronized__3() != keyHash) {
            KeyHashUpdater.update(keyHash, composerImpl, keyHash, setKeyHash)
        }
        androidx.compose.runtime.switch__2.abstract__3(composer, materialized, Nodes.setModifier)
        val boxScope = androidx.compose.foundation.layout.return__2.if__4
        androidx.compose.material3.native__2.if__4(
            androidx.work.continue__2.implements__3(R.drawable.ic_retry, composer, 0),
            androidx.work.impl.model.else__2.l(composer, R.string.retry),
            boxScope.if__4(
                androidx.compose.ui.graphics.if__2.if__4(
                    K_2.final__3(companion, 20f),
                    AnimatedLayerBlock(animation, 0)
                ),
                AlignmentPresets.iconAlignment
            ),
            tint,
            composer,
            8,
            0
        )
        composerImpl.while__3(true)
        return Unit
    }
}
