/*
 * Emits a 34 dp box holding the retry icon. The box's modifier combines RetryContent with the
 * size, then adds a rectangular background. Inside the box, a retry icon uses the retry drawable
 * and string, a 20 dp size and a layer driven by the animation, and is tinted with tint. Only p2,
 * the composer, is used; p1 and p3 are ignored, and the result is always Unit. The box node's
 * start, configuration and end must stay in that order so the icon becomes its child.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.chat.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.size
import androidx.compose.ui.unit.dp
import app.callbacks.TriFunction
import app.composition.KeyHashUpdater
import app.core.AlignmentPresets
import androidx.compose.ui.materialize
import androidx.compose.ui.Modifier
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
    val animation: androidx.compose.animation.core.Animatable<Float, androidx.compose.animation.core.AnimationVector1D>,
    val tint: Long
) : TriFunction {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val composer = p2 as androidx.compose.runtime.Composer
        val companion = Modifier
        // RetryContent, built from scope, onClick, color and animation, is combined with the 34 dp
        // size before the background is applied, so the background wraps that result.
        val buttonModifier = androidx.work.continue__2.j(
            companion.size(34f.dp),
            RetryContent(scope, onClick, color, animation),
            composer
        )
        val modifier = buttonModifier.background(backgroundColor, Shapes.rectangle)
        val measurePolicy = androidx.compose.foundation.layout.throw__2.try__3(AlignmentPresets.boxAlignment, false)
        val composerImpl = composer as androidx.compose.runtime.Composer
        val keyHash = composerImpl.compoundKeyHash
        val localMap = composerImpl.currentCompositionLocalMap
        val materialized = composer.materialize(modifier)
        val factory = Nodes.nodeFactory
        // Start the layout node: create it while inserting, otherwise reuse it.
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(factory)
        } else {
            composerImpl.useNode()
        }
        androidx.compose.runtime.switch__2.abstract__3(composer, measurePolicy, Nodes.setMeasurePolicy)
        androidx.compose.runtime.switch__2.abstract__3(composer, localMap, Nodes.setCompositionLocalMap)
        val setKeyHash = Nodes.setCompositeKeyHash
        // Writes the key hash only on insertion or when the remembered value differs from it.
        if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
            KeyHashUpdater.update(keyHash, composerImpl, keyHash, setKeyHash)
        }
        androidx.compose.runtime.switch__2.abstract__3(composer, materialized, Nodes.setModifier)
        val boxScope = androidx.compose.foundation.layout.return__2.if__4
        androidx.compose.material3.native__2.if__4(
            androidx.work.continue__2.implements__3(R.drawable.ic_retry, composer, 0),
            androidx.work.impl.model.else__2.l(composer, R.string.retry),
            boxScope.if__4(
                androidx.compose.ui.graphics.if__2.if__4(
                    companion.size(20f.dp),
                    AnimatedLayerBlock(animation, 0)
                ),
                AlignmentPresets.iconAlignment
            ),
            tint,
            composer,
            8,
            0
        )
        // Closes the box node so later emissions are not nested inside it.
        composerImpl.endNode()
        return Unit
    }
}
