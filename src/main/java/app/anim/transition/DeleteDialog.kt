/*
 * Builds three composable bodies as one Function2 that Compose calls with a composer and change
 * flags, and the constructor's variant picks the branch on every call. The meaning of onCancel and
 * onConfirm depends on the variant: variants 0 and 1 cast them to Function0, and every other
 * variant casts them to MutableState. Each branch first tests the flags to skip. Otherwise it
 * emits layout nodes by hand: read the key hash and locals, start a reusable node, create or reuse
 * it, apply policy, locals, key hash and modifier, emit children, then end the node. Each
 * startReusableNode needs its own endNode, innermost first.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.anim.transition

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.fillMaxWidth
import K.c
import androidx.compose.foundation.layout.F_2
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.K_2
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.material3.y_2
import androidx.compose.runtime.MutableState
import app.events.AnimationRunner
import app.proxy.StringDecoder
import app.startup.BuilderUtils
import com.me.aichat.R
import images.ResourceImage
import m.interface__2
import widgets.CursorUtil

/**
 * Composable content lambda shared by three call sites, picked by [variant]:
 * 0 forwards to the dialog composable, 1 draws the delete confirmation dialog,
 * any other value draws a centered column showing two state values.
 */
class DeleteDialog(
    val modifier: g.while__2,
    val onCancel: Any?,
    val onConfirm: Any?,
    val variant: Int,
) : Function2<Any?, Any?, Any?> {
    /**
     * Casts o to the composer and o1 to the change flags, and returns Unit on every path,
     * including skipped ones.
     */
    override fun invoke(o: Any?, o1: Any?): Any? {
        when (variant) {
            0 -> {
                // The mask 0xb keeps the flag bits the skip test uses. For example, o1 = 2 or 6
                // leaves 2, so the branch can skip, while o1 = 3 leaves 3 and o1 = 0 leaves 0, so
                // it must run.
                val composer = o as androidx.compose.runtime.Composer
                // Skip when nothing changed and the composer allows skipping.
                if (((o1 as Number).toInt() and 0xb) == 2 &&
                    (composer as androidx.compose.runtime.Composer).skipping
                ) {
                    (composer as androidx.compose.runtime.Composer).skipToGroupEnd()
                } else {
                    // onConfirm and onCancel must be Function0 or null here, or the cast throws
                    // ClassCastException.
                    val confirm = onConfirm as Function0<*>?
                    AnimationRunner.animate(modifier, onCancel as Function0<*>?, confirm, composer, 0)
                }
            }
            1 -> {
                val composer = o as androidx.compose.runtime.Composer
                if (((o1 as Number).toInt() and 0xb) == 2 &&
                    (composer as androidx.compose.runtime.Composer).skipping
                ) {
                    (composer as androidx.compose.runtime.Composer).skipToGroupEnd()
                } else {
                    // The plain companion is the base for every inner child. The caller's modifier
                    // field is applied only to the column further down.
                    val companion = g.final__2.for__3
                    // The outer node takes full width, and IntrinsicSize.Min sizes its height from
                    // the children's minimum intrinsic heights.
                    val rowModifier = companion.fillMaxWidth(1.0f).height(IntrinsicSize.Min)
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    val boxPolicy = androidx.compose.foundation.layout.throw__2.try__3(g.new__2.super__3, false)
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    val impl = composer as androidx.compose.runtime.Composer
                    // The key hash and locals are read before startReusableNode, so they describe
                    // this position in the parent group rather than the new node.
                    val keyHash = impl.compoundKeyHash
                    val locals = impl.currentCompositionLocalMap
                    val materialized = g.if__2.try__3(impl, rowModifier)
                    // This value is handed to createNode, and the same value is reused for the
                    // column and the button row.
                    val factory = B.class_.for__3
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    // This node stays open until the last of the three endNode calls, so the image
                    // and the column become its children.
                    impl.startReusableNode()
                    // inserting is true the first time this slot is composed, so a node is
                    // created. On later passes useNode reuses the existing node and keeps its
                    // state.
                    if (impl.inserting) {
                        impl.createNode(factory)
                    } else {
                        impl.useNode()
                    }
                    val setPolicy = B.class_.else__3
                    androidx.compose.runtime.switch__2.abstract__3(impl, boxPolicy, setPolicy)
                    val setLocals = B.class_.case__2
                    androidx.compose.runtime.switch__2.abstract__3(impl, locals, setLocals)
                    val setKeyHash = B.class_.goto__3
                    // The key hash is written only when inserting or when the remembered value
                    // differs. The first composition always writes it, and a recomposition at the
                    // same position with an equal hash skips the write.
                    if (impl.inserting || impl.rememberedValue() != keyHash) {
                        BuilderUtils.updateKeyHash(keyHash, impl, keyHash, setKeyHash)
                    }
                    val setModifier = B.class_.try__3
                    androidx.compose.runtime.switch__2.abstract__3(impl, materialized, setModifier)
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    val boxScope = androidx.compose.foundation.layout.return__2.if__4
                    // The image is the first child of the outer node. The column emitted next is
                    // its sibling in that node.
                    val imageRes = R.drawable.img_dialog_load_ad
                    val contentScale = A.class_.if__4
                    val imageModifier = CursorUtil.clipToShape(boxScope.for__3(companion), extends_.else__2.if__4(18))
                    ResourceImage.draw(imageRes, null, imageModifier, contentScale, null, impl, 1572912, 1976)
                    val centerHorizontally = g.new__2.package__3
                    // The caller-supplied modifier, widened to full width, applies to the column
                    // only, not to the outer node or the image.
                    val columnModifier = K_2.native__3(modifier.fillMaxWidth(1.0f))
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    val columnPolicy = androidx.compose.foundation.layout.throws__2.if__4(
                        androidx.compose.foundation.layout.catch__2.new__3,
                        centerHorizontally,
                        impl,
                        48,
                    )
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    // Repeats the outer node's sequence for the column and reuses the same setter
                    // values (setPolicy, setLocals, setKeyHash, setModifier) with the column's own
                    // policy, locals, hash and modifier.
                    val columnKeyHash = impl.compoundKeyHash
                    val columnLocals = impl.currentCompositionLocalMap
                    val columnMaterialized = g.if__2.try__3(impl, columnModifier)
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(factory)
                    } else {
                        impl.useNode()
                    }
                    androidx.compose.runtime.switch__2.abstract__3(impl, columnPolicy, setPolicy)
                    androidx.compose.runtime.switch__2.abstract__3(impl, columnLocals, setLocals)
                    if (impl.inserting || impl.rememberedValue() != columnKeyHash) {
                        BuilderUtils.updateKeyHash(columnKeyHash, impl, columnKeyHash, setKeyHash)
                    }
                    androidx.compose.runtime.switch__2.abstract__3(impl, columnMaterialized, setModifier)
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    // The title comes from a string resource through the composer. Its style uses
                    // size 20, line height 28 and weight 700.
                    val title = androidx.work.impl.model.else__2.l(impl, R.string.Are_you_sure_to_delete)
                    val titleSize = q3.goto__2.abstract__3(20)
                    val titleLineHeight = q3.goto__2.abstract__3(28)
                    val titleWeight = O.extends__2(700)
                    val titleColor = interface__2.try__3(4280756828L)
                    val titleStyle = c(titleColor, titleSize, titleWeight, null, 0L, null, 3, titleLineHeight, 16613368)
                    // spacing (10) pads the title horizontally and also sets the bottom padding of
                    // both button texts, so changing it moves all three.
                    val spacing = 10f
                    y_2.if__4(
                        title, companion.padding(horizontal = spacing.dp, vertical = 40f.dp), 0L, 0L, null,
                        null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, impl, 0, 0, 65532,
                    )
                    val arrangement = androidx.compose.foundation.layout.catch__2.else__3
                    // The two paddings add up, giving the button row 25 at the bottom and 20 on
                    // each side.
                    val buttonRowModifier = companion.padding(bottom = 25f.dp).padding(horizontal = 20f.dp)
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    val buttonRowPolicy = F_2.if__4(arrangement, g.new__2.throws__3, impl, 6)
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    val buttonRowKeyHash = impl.compoundKeyHash
                    val buttonRowLocals = impl.currentCompositionLocalMap
                    val buttonRowMaterialized = g.if__2.try__3(impl, buttonRowModifier)
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    // The row node opens inside the still-open column, so the title and the row
                    // are siblings within it.
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(factory)
                    } else {
                        impl.useNode()
                    }
                    androidx.compose.runtime.switch__2.abstract__3(impl, buttonRowPolicy, setPolicy)
                    androidx.compose.runtime.switch__2.abstract__3(impl, buttonRowLocals, setLocals)
                    if (impl.inserting || impl.rememberedValue() != buttonRowKeyHash) {
                        BuilderUtils.updateKeyHash(buttonRowKeyHash, impl, buttonRowKeyHash, setKeyHash)
                    }
                    androidx.compose.runtime.switch__2.abstract__3(impl, buttonRowMaterialized, setModifier)
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    val cancelText = androidx.work.impl.model.else__2.l(impl, R.string.cancel)
                    val cancelSize = q3.goto__2.abstract__3(16)
                    val cancelWeight = O.extends__2(600)
                    // cancelColor uses the same long value that the delete text's background uses
                    // further down.
                    val cancelColor = interface__2.try__3(4288302591L)
                    val cancelStyle = c(cancelColor, cancelSize, cancelWeight, null, 0L, null, 3, 0L, 16744440)
                    val cancelBackground = interface__2.new__3(345656831)
                    // Both button backgrounds share this corner value of 22.
                    val cornerRadius = 22f
                    // onCancel is passed here, so it must be Function0 or null or the cast throws.
                    val cancelClickable = androidx.compose.foundation.package__2.for__3(
                        companion.background(cancelBackground, extends_.else__2.if__4(cornerRadius)),
                        null,
                        null,
                        false,
                        onCancel as Function0<*>?,
                        28,
                    )
                    // Despite its name, buttonHeight (30) is used only as horizontal padding on
                    // both button texts.
                    val buttonHeight = 30f
                    // For cancel, the paddings are added after the wrapped background. For delete,
                    // the background and paddings are all inside the wrapper that receives
                    // onConfirm.
                    val cancelModifier = cancelClickable.padding(horizontal = buttonHeight.dp)
                    val verticalPadding = 11f
                    y_2.if__4(
                        cancelText,
                        cancelModifier.padding(top = verticalPadding.dp, bottom = spacing.dp),
                        0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, cancelStyle, impl, 0, 0,
                        65532,
                    )
                    if (!(1.0f > 0.0)) {
                        switch_.if__2.if__4("invalid weight; must be greater than zero")
                    }
                    // A LayoutWeightElement with weight 1 and fill true is emitted between the
                    // cancel and delete texts inside the row.
                    androidx.compose.foundation.layout.new__2.try__3(
                        impl,
                        LayoutWeightElement(kotlin.ranges.try__2.new__3(1.0f, Float.MAX_VALUE), true),
                    )
                    val deleteText = androidx.work.impl.model.else__2.l(impl, R.string.delete)
                    val deleteSize = q3.goto__2.abstract__3(16)
                    val deleteWeight = O.extends__2(600)
                    val deleteColor = interface__2.try__3(4294967295L)
                    val deleteStyle = c(deleteColor, deleteSize, deleteWeight, null, 0L, null, 3, 0L, 16744440)
                    // The delete text reuses cornerRadius, buttonHeight, verticalPadding and
                    // spacing, so both buttons get the same shape and insets (30 horizontal, 11
                    // top, 10 bottom).
                    y_2.if__4(
                        deleteText,
                        androidx.compose.foundation.package__2.for__3(
                            ((companion.background(interface__2.try__3(4288302591L), extends_.else__2.if__4(cornerRadius))).padding(horizontal = buttonHeight.dp)).padding(top = verticalPadding.dp, bottom = spacing.dp),
                            null,
                            null,
                            false,
                            onConfirm as Function0<*>?,
                            28,
                        ),
                        0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, deleteStyle, impl, 0, 0,
                        65532,
                    )
                    // Closes the button row.
                    impl.endNode()
                    // Closes the column.
                    impl.endNode()
                    // Closes the outer node that holds the image and the column.
                    impl.endNode()
                }
            }
            else -> {
                // Any variant other than 0 or 1 lands here, and onCancel and onConfirm must then
                // be MutableState holders.
                val composer = o as androidx.compose.runtime.Composer
                if ((0xb and (o1 as Number).toInt()) == 2 &&
                    (composer as androidx.compose.runtime.Composer).skipping
                ) {
                    (composer as androidx.compose.runtime.Composer).skipToGroupEnd()
                } else {
                    // The column policy is built from this arrangement, centered alignment and
                    // flags 54.
                    val verticalArrangement = androidx.compose.foundation.layout.catch__2.case__2
                    val centerHorizontally = g.new__2.package__3
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    val columnPolicy = androidx.compose.foundation.layout.throws__2.if__4(
                        verticalArrangement,
                        centerHorizontally,
                        composer,
                        54,
                    )
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    val impl = composer as androidx.compose.runtime.Composer
                    val keyHash = impl.compoundKeyHash
                    val locals = impl.currentCompositionLocalMap
                    // Here the caller's modifier is applied directly to the single column node.
                    val materialized = g.if__2.try__3(composer, modifier)
                    val factory = B.class_.for__3
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(factory)
                    } else {
                        impl.useNode()
                    }
                    androidx.compose.runtime.switch__2.abstract__3(composer, columnPolicy, B.class_.else__3)
                    androidx.compose.runtime.switch__2.abstract__3(composer, locals, B.class_.case__2)
                    val setKeyHash = B.class_.goto__3
                    if (impl.inserting || impl.rememberedValue() != keyHash) {
                        BuilderUtils.updateKeyHash(keyHash, impl, keyHash, setKeyHash)
                    }
                    androidx.compose.runtime.switch__2.abstract__3(composer, materialized, B.class_.try__3)
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    // Both states are read during composition, which subscribes this scope to
                    // them. Each value must be a Number: the first is truncated to Int and the
                    // second converted to Long.
                    CursorUtil.NumberRow(
                        ((onCancel as MutableState<Any?>).value as Number).toInt(),
                        ((onConfirm as MutableState<Any?>).value as Number).toLong(),
                        composer,
                        0,
                    )
                    // Only one node was started in this branch, so one endNode closes it.
                    impl.endNode()
                }
            }
        }
        return Unit
    }
}
