/*
 * Composes a photo box: a layout node whose modifier is built from the caller's modifier and
 * optional click callback, holding a remote image with loading and error drawables and an animated
 * overlay. enabled drives three things: extra color and context transformations on the image
 * request on API 30 and below, the ShimmerLambda modifier on the image, and the overlay's
 * visibility. The call is a restart group, and on exit it registers PhotoViewerRestartLambda so
 * the composer can run it again with the same arguments.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package animation

import androidx.compose.foundation.layout.fillMaxWidth
import android.content.Context
import android.net.Uri
import android.os.Build
import androidx.compose.foundation.layout.K_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.S_2
import app.compose.NodeUpdates
import app.core.Alignments
import androidx.compose.ui.Modifier
import app.core.ModifierComposition
import app.defaults.ImageRequestBuilder
import app.defaults.ImageRequests
import app.graphics.Colors
import app.image.RemoteImage
import app.layout.ImageScales
import app.modifiers.ModifierClips
import app.node.UiNodeOps
import app.proxy.StringDecoder
import app.shapes.RoundedShapes
import app.transform.ColorTransformation
import app.transform.ContextTransformation
import app.widgets.DialogComposables
import com.me.aichat.R

object ImageViewer {

    /**
     * The packed color is built once from a fixed int. On API 30 and below it is converted to ARGB
     * for the ColorTransformation.
     */
    @JvmField
    val placeholderColor: Long = Colors.fromInt(536870911)

    fun PhotoViewer(
        modifier: Modifier?,
        context: Context,
        enabled: Boolean,
        uri: Uri?,
        onClick: (() -> Unit)?,
        composer: Composer,
        changed: Int,
        changed1: Int,
    ) {
        StringDecoder.decode(ByteArray(0), ByteArray(0))
        val comp = composer as Composer
        comp.startRestartGroup(1961924005)
        val defaultModifier = Modifier
        // changed1 is a defaults mask: bit 0 (value 1) replaces modifier with the empty Modifier,
        // and bit 4 (value 0x10) drops onClick, matching the first and fifth parameters. Example:
        // changed1 = 0x11 applies both defaults.
        val baseModifier: Modifier? = if ((changed1 and 1) != 0) defaultModifier else modifier
        val click: (() -> Unit)? = if ((changed1 and 0x10) != 0) null else onClick
        val sized = K_2.public__3(baseModifier, null, 3)
        // ComposeLambda case 0 returns the sized modifier unchanged when click is null, so a
        // missing callback adds nothing to the modifier.
        val clickLambda = ComposeLambda(click, 0)
        val inspectorInfo = S_2.if__4
        val wrapped = ModifierComposition.composed(sized, inspectorInfo, clickLambda)
        StringDecoder.decode(ByteArray(0), ByteArray(0))
        val measurePolicy = androidx.compose.foundation.layout.throw__2.try__3(Alignments.boxContent, false)
        StringDecoder.decode(ByteArray(0), ByteArray(0))
        val keyHash = comp.compoundKeyHash
        val locals = comp.currentCompositionLocalMap
        val materialized = ModifierComposition.materialize(comp, wrapped)
        val nodeFactory = UiNodeOps.create
        StringDecoder.decode(ByteArray(0), ByteArray(0))
        // Box node: create it when inserting, reuse it otherwise.
        comp.startReusableNode()
        if (comp.inserting) {
            comp.createNode(nodeFactory)
        } else {
            comp.useNode()
        }
        androidx.compose.runtime.switch__2.abstract__3(comp, measurePolicy, UiNodeOps.setMeasurePolicy)
        androidx.compose.runtime.switch__2.abstract__3(comp, locals, UiNodeOps.setLocals)
        val setKeyHash = UiNodeOps.setKeyHash
        // The key hash is written only on first insertion or when the remembered value differs
        // from the current compoundKeyHash. An unchanged hash leaves the node as it is.
        if (comp.inserting || comp.rememberedValue() != keyHash) {
            NodeUpdates.applyKeyHash(keyHash, comp, keyHash, setKeyHash)
        }
        androidx.compose.runtime.switch__2.abstract__3(comp, materialized, UiNodeOps.setModifier)
        StringDecoder.decode(ByteArray(0), ByteArray(0))
        val boxScope = androidx.compose.foundation.layout.return__2.if__4
        val request = ImageRequestBuilder(context)
        request.data = uri
        ImageRequests.applyDefaults(request)
        // The transformations are added only when enabled is true on API 30 and below. Above API
        // 30, ShimmerLambda case 0, applied to the image modifier below, does the enabled-only
        // work instead.
        if (enabled && Build.VERSION.SDK_INT <= 30) {
            ImageRequests.transformations(
                request,
                ColorTransformation(Colors.toArgb(placeholderColor)),
                ContextTransformation(context),
            )
        }
        val imageRequest = request.build()
        val description = androidx.work.impl.model.else__2.l(comp, R.string.life_photos)
        val imageModifier = ModifierComposition.composed(
            androidx.compose.foundation.layout.new__2.else__3(
                (ModifierClips.clip(defaultModifier, RoundedShapes.of(16))).fillMaxWidth(1.0F),
                0.75F,
                false,
            ),
            inspectorInfo,
            ShimmerLambda(enabled, 0),
        )
        val contentScale = ImageScales.DEFAULT
        RemoteImage.show(
            imageRequest, description, imageModifier,
            androidx.work.continue__2.implements__3(R.drawable.ic_img_loading_background, comp, 0),
            androidx.work.continue__2.implements__3(R.drawable.ic_img_error_background, comp, 0), null, null,
            null, contentScale, comp, 36872, 6, 23520,
        )
        // The overlay's changed bits come from enabled's slot in changed: shifting right by 6
        // moves bits 7 to 9 down to bits 1 to 3. Example: changed = 0x100 gives (0x100 shr 6) and
        // 0xe = 4, and ORing 0x30000 yields 0x30004.
        DialogComposables.animatedVisibility(
            enabled, boxScope.if__4(defaultModifier, Alignments.overlay), null, null, null, OverlayContent.content, comp,
            ((changed shr 6) and 0xe) or 0x30000, 28,
        )
        // endNode closes the node opened by startReusableNode and must come before
        // endRestartGroup.
        comp.endNode()
        val scope = comp.endRestartGroup()
        // endRestartGroup returns null when the composer keeps no restart scope for this group,
        // and then no restart lambda is stored.
        if (scope != null) {
            // The stored lambda gets the already-resolved modifier and click, plus the original
            // changed and changed1.
            scope.try__3 = PhotoViewerRestartLambda(baseModifier, context, enabled, uri, click, changed, changed1)
        }
    }
}
