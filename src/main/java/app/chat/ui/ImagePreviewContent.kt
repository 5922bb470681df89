/*
 * Draws an image preview tile inside a BoxWithConstraints: a rounded box sized from the available
 * width, the image loaded asynchronously from uri and, when locked, a lock icon plus an optional
 * bordered text label. ImagePreviewContent is the content lambda and receives the scope, the
 * composer and the changed flags. Its layout nodes are emitted by hand through the composer. Every
 * startReusableNode and its create or use step must therefore be matched by an endNode, and each
 * replaceable group start by its end, in the same order on every pass.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.chat.ui

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import android.content.Context
import android.net.Uri
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.NoInspectorInfo
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.cache.ComposeHelpers
import app.functions.TriFunction
import app.model.ContentState
import app.model.DefaultContentState
import app.proxy.StringDecoder
import app.startup.BuilderUtils
import app.ui.widgets.DrawableImage
import coil3.compose.AsyncImage
import com.me.aichat.R

/**
 * locked drives the lock icon and, together with showLabel, the label. When state also equals
 * DefaultContentState, locked adds an extra request step; state is also passed to the image
 * modifier.
 */
class ImagePreviewContent(
    @JvmField val context: Context,
    @JvmField val uri: Uri,
    @JvmField val showLabel: Boolean,
    @JvmField val locked: Boolean,
    @JvmField val state: ContentState
) : TriFunction<BoxWithConstraintsScope, Composer, Int, Unit> {

    override fun invoke(scope: BoxWithConstraintsScope, composer: Composer, changed: Int) {
        // Marks the scope as changed or unchanged unless the caller already did.
        val dirty = if ((changed and 0xe) == 0) {
            // Example: changed 0 becomes 2 when the composer reports the scope unchanged and 4
            // when it reports it changed; any higher bits of changed are kept.
            changed or (if (composer.changed(scope)) 4 else 2)
        } else {
            changed
        }
        // The mask keeps bits 0, 1, 3, 4 and 6, and 18 requires bits 1 and 4 with the force bit
        // clear. Example: dirty 18 skips when the composer is skipping, while dirty 20 (scope
        // changed) masks to 16 and recomposes.
        if ((dirty and 0x5b) == 18 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // The group scopes the two remembered sizes so that their slots stay in place across
            // recompositions.
            composer.startReplaceableGroup(-572504263)
            var rememberedHeight = composer.rememberedValue()
            if (rememberedHeight === Composer.Empty) {
                // Computed once on first composition and then reused, so a later change of
                // maxWidth does not resize the tile. Example: a maxWidth of 380.dp gives a height
                // of about 260.dp.
                val value: Any = Dp(scope.maxWidth.value * 0.68421F)
                composer.updateRememberedValue(value)
                rememberedHeight = value
            }
            val height = rememberedHeight as Dp
            // The icon size is kept in its own slot, read through ComposeHelpers under the key
            // -572501338, and is derived from the stored height: 260.dp gives about 63.3.dp.
            var rememberedIconSize = ComposeHelpers.rememberedValueInNextGroup(composer, false, -572501338)
            if (rememberedIconSize === Composer.Empty) {
                val value: Any = Dp(0.2436F * height.value)
                composer.updateRememberedValue(value)
                rememberedIconSize = value
            }
            val iconSize = rememberedIconSize as Dp
            composer.endReplaceableGroup()

            // The width equals the remembered height, and aspectRatio 0.75 with height constraints
            // tried first aims for a box taller than it is wide. Example: 260.dp wide gives about
            // 346.7.dp tall. RoundedCornerShape(16) rounds each corner by 16 percent of the size.
            val boxModifier = Modifier.width(height).aspectRatio(0.75F, true).clip(RoundedCornerShape(16))
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            val boxAlignment = g.new__2.super__3
            val measurePolicy = androidx.compose.foundation.layout.throw__2.try__3(boxAlignment, false)
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            // The key hash, composition locals and materialized modifier are read before the node
            // starts, because the updates below apply them to it.
            val keyHash = composer.compoundKeyHash
            val localMap = composer.currentCompositionLocalMap
            val materialized = composer.materialize(boxModifier)
            StringDecoder.decode(byteArrayOf(), byteArrayOf())

            // Emits the layout node of the outer box.
            composer.startReusableNode()
            // A new node is created only while inserting; on recomposition the existing node is
            // reused.
            if (composer.inserting) {
                composer.createNode(ComposeUiNode.Constructor)
            } else {
                composer.useNode()
            }
            Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
            Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
            // The composite key hash is pushed only for a new node or when the stored value
            // differs, which avoids a redundant update.
            if (composer.inserting || composer.rememberedValue() != keyHash) {
                BuilderUtils.hashInt(keyHash, composer, keyHash, ComposeUiNode.SetCompositeKeyHash)
            }
            Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            val boxScope = BoxScopeInstance

            // Builds the image request from context and uri. A locked tile whose state is
            // DefaultContentState gets one extra builder step, which passes a translucent white
            // colour and the context.
            val builder = u3.new__2(context)
            builder.new__3 = uri
            u3.goto__2.if__4(builder)
            if (locked && state == DefaultContentState) {
                u3.goto__2.for__3(builder, P3.for__2(Color(0x1FFFFFFF).toArgb()), P3.if__2(context))
            }
            val request = builder.if__4()
            val contentScale = A.class_.if__4

            // Both painters come from drawable resources and are handed to AsyncImage for the
            // loading and error cases.
            val errorPainter =
                painterResource(R.drawable.ic_img_error_background, composer, 0)
            val loadingPainter =
                painterResource(R.drawable.ic_img_loading_background, composer, 0)

            // The image fills the box. Its composed modifier is built from PreviewModifierLambda
            // with state and locked, so the modifier is resolved per composition.
            val imageModifier = with(boxScope) { Modifier.matchParentSize() }
                .composed(NoInspectorInfo, PreviewModifierLambda(0, state, locked))

            AsyncImage(
                request,
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                imageModifier,
                loadingPainter,
                errorPainter,
                null,
                null,
                null,
                contentScale,
                composer,
                36920,
                6,
                31712
            )

            // Separate keyed groups around the label and the icon keep slot positions stable when
            // locked or showLabel changes between passes.
            composer.startReplaceableGroup(1550124940)
            // The label needs both flags, so an unlocked tile never shows it, even when showLabel
            // is true.
            if (showLabel && locked) {
                // Padding of 10.dp on the top and end offsets the label from the corner before the
                // 1.dp white border with 4.dp corners is drawn; the box-scope align then places
                // it.
                val labelPosition = Modifier.padding(top = 10.dp, end = 10.dp).fillMaxSize()
                val borderColor = Color(0xFFFFFFFF)
                val labelModifier = with(boxScope) {
                    labelPosition.border(1.dp, borderColor, RoundedCornerShape(4.dp)).padding(1.dp).align(g.new__2.while__3)
                }
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                // The label box reuses the outer box alignment for its own measure policy and
                // repeats the same node emission steps.
                val labelMeasurePolicy = androidx.compose.foundation.layout.throw__2.try__3(boxAlignment, false)
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                val labelKeyHash = composer.compoundKeyHash
                val labelLocalMap = composer.currentCompositionLocalMap
                val labelMaterialized = composer.materialize(labelModifier)
                StringDecoder.decode(byteArrayOf(), byteArrayOf())

                // Emits the layout node of the label box.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(ComposeUiNode.Constructor)
                } else {
                    composer.useNode()
                }
                Updater<ComposeUiNode>(composer).set(labelMeasurePolicy, ComposeUiNode.SetMeasurePolicy)
                Updater<ComposeUiNode>(composer).set(labelLocalMap, ComposeUiNode.SetResolvedCompositionLocals)
                if (composer.inserting || composer.rememberedValue() != labelKeyHash) {
                    BuilderUtils.hashInt(labelKeyHash, composer, labelKeyHash, ComposeUiNode.SetCompositeKeyHash)
                }
                Updater<ComposeUiNode>(composer).set(labelMaterialized, ComposeUiNode.SetModifier)
                StringDecoder.decode(byteArrayOf(), byteArrayOf())

                // The label text is 12.sp, weight 600 and white, with 4.dp of padding on each side
                // inside the border.
                val fontSize = 12.sp
                val fontWeight = FontWeight(600)
                val textColor = Color(0xFFFFFFFF)
                val labelStyle = TextStyle(color = textColor, fontSize = fontSize, fontWeight = fontWeight)
                val textModifier = Modifier.fillMaxSize().padding(horizontal = 4.dp)
                Text(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    textModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    labelStyle, composer, 54, 0, 65532
                )
                // Closes the label node opened above; the outer box stays open for the lock icon.
                composer.endNode()
            }
            composer.endReplaceableGroup()

            composer.startReplaceableGroup(1550160143)
            // The lock icon is drawn for every locked tile whatever showLabel is. It is aligned
            // inside the box, square and sized to iconSize, with the close string as its
            // description.
            if (locked) {
                DrawableImage(
                    R.drawable.ic_lock,
                    androidx.work.impl.model.else__2.l(composer, R.string.close),
                    (with(boxScope) { Modifier.align(g.new__2.native__3) }).size(iconSize)
                        .aspectRatio(1.0F, false),
                    null,
                    null,
                    composer,
                    0,
                    2040
                )
            }
            composer.endReplaceableGroup()
            // Closes the outer box node opened before the image, after all of its children have
            // been emitted.
            composer.endNode()
        }
    }
}
