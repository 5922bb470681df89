package app.anim.transition

import K.c
import androidx.compose.foundation.layout.F_2
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.K_2
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.material3.y_2
import androidx.compose.runtime.n_2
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
    override fun invoke(o: Any?, o1: Any?): Any? {
        when (variant) {
            0 -> {
                val composer = o as androidx.compose.runtime.class_
                // Skip when nothing changed and the composer allows skipping.
                if (((o1 as Number).toInt() and 0xb) == 2 &&
                    (composer as androidx.compose.runtime.throw__2).private__3()
                ) {
                    (composer as androidx.compose.runtime.throw__2).f()
                } else {
                    val confirm = onConfirm as Function0<*>?
                    AnimationRunner.animate(modifier, onCancel as Function0<*>?, confirm, composer, 0)
                }
            }
            1 -> {
                val composer = o as androidx.compose.runtime.class_
                if (((o1 as Number).toInt() and 0xb) == 2 &&
                    (composer as androidx.compose.runtime.throw__2).private__3()
                ) {
                    (composer as androidx.compose.runtime.throw__2).f()
                } else {
                    val companion = g.final__2.for__3
                    val rowModifier = androidx.compose.foundation.layout.new__2.class__2(
                        K_2.case__2(companion, 1.0f),
                        IntrinsicSize.Min,
                    )
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    val boxPolicy = androidx.compose.foundation.layout.throw__2.try__3(g.new__2.super__3, false)
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    val impl = composer as androidx.compose.runtime.throw__2
                    val keyHash = impl.d
                    val locals = impl.final__3()
                    val materialized = g.if__2.try__3(impl, rowModifier)
                    val factory = B.class_.for__3
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    impl.p()
                    if (impl.c) {
                        impl.const__3(factory)
                    } else {
                        impl.z()
                    }
                    val setPolicy = B.class_.else__3
                    androidx.compose.runtime.switch__2.abstract__3(impl, boxPolicy, setPolicy)
                    val setLocals = B.class_.case__2
                    androidx.compose.runtime.switch__2.abstract__3(impl, locals, setLocals)
                    val setKeyHash = B.class_.goto__3
                    if (impl.c || impl.synchronized__3() != keyHash) {
                        BuilderUtils.updateKeyHash(keyHash, impl, keyHash, setKeyHash)
                    }
                    val setModifier = B.class_.try__3
                    androidx.compose.runtime.switch__2.abstract__3(impl, materialized, setModifier)
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    val boxScope = androidx.compose.foundation.layout.return__2.if__4
                    val imageRes = R.drawable.img_dialog_load_ad
                    val contentScale = A.class_.if__4
                    val imageModifier = CursorUtil.clipToShape(boxScope.for__3(companion), extends_.else__2.if__4(18))
                    ResourceImage.draw(imageRes, null, imageModifier, contentScale, null, impl, 1572912, 1976)
                    val centerHorizontally = g.new__2.package__3
                    val columnModifier = K_2.native__3(K_2.case__2(modifier, 1.0f))
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    val columnPolicy = androidx.compose.foundation.layout.throws__2.if__4(
                        androidx.compose.foundation.layout.catch__2.new__3,
                        centerHorizontally,
                        impl,
                        48,
                    )
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    val columnKeyHash = impl.d
                    val columnLocals = impl.final__3()
                    val columnMaterialized = g.if__2.try__3(impl, columnModifier)
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    impl.p()
                    if (impl.c) {
                        impl.const__3(factory)
                    } else {
                        impl.z()
                    }
                    androidx.compose.runtime.switch__2.abstract__3(impl, columnPolicy, setPolicy)
                    androidx.compose.runtime.switch__2.abstract__3(impl, columnLocals, setLocals)
                    if (impl.c || impl.synchronized__3() != columnKeyHash) {
                        BuilderUtils.updateKeyHash(columnKeyHash, impl, columnKeyHash, setKeyHash)
                    }
                    androidx.compose.runtime.switch__2.abstract__3(impl, columnMaterialized, setModifier)
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    val title = androidx.work.impl.model.else__2.l(impl, R.string.Are_you_sure_to_delete)
                    val titleSize = q3.goto__2.abstract__3(20)
                    val titleLineHeight = q3.goto__2.abstract__3(28)
                    val titleWeight = O.extends__2(700)
                    val titleColor = interface__2.try__3(4280756828L)
                    val titleStyle = c(titleColor, titleSize, titleWeight, null, 0L, null, 3, titleLineHeight, 16613368)
                    val spacing = 10f
                    y_2.if__4(
                        title, androidx.compose.foundation.layout.new__2.public__3(companion, spacing, 40f), 0L, 0L, null,
                        null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, impl, 0, 0, 65532,
                    )
                    val arrangement = androidx.compose.foundation.layout.catch__2.else__3
                    val buttonRowModifier = androidx.compose.foundation.layout.new__2.return__3(
                        androidx.compose.foundation.layout.new__2.switch__3(companion, 0.0f, 0.0f, 0.0f, 25f, 7),
                        20f,
                        0.0f,
                        2,
                    )
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    val buttonRowPolicy = F_2.if__4(arrangement, g.new__2.throws__3, impl, 6)
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    val buttonRowKeyHash = impl.d
                    val buttonRowLocals = impl.final__3()
                    val buttonRowMaterialized = g.if__2.try__3(impl, buttonRowModifier)
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    impl.p()
                    if (impl.c) {
                        impl.const__3(factory)
                    } else {
                        impl.z()
                    }
                    androidx.compose.runtime.switch__2.abstract__3(impl, buttonRowPolicy, setPolicy)
                    androidx.compose.runtime.switch__2.abstract__3(impl, buttonRowLocals, setLocals)
                    if (impl.c || impl.synchronized__3() != buttonRowKeyHash) {
                        BuilderUtils.updateKeyHash(buttonRowKeyHash, impl, buttonRowKeyHash, setKeyHash)
                    }
                    androidx.compose.runtime.switch__2.abstract__3(impl, buttonRowMaterialized, setModifier)
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    val cancelText = androidx.work.impl.model.else__2.l(impl, R.string.cancel)
                    val cancelSize = q3.goto__2.abstract__3(16)
                    val cancelWeight = O.extends__2(600)
                    val cancelColor = interface__2.try__3(4288302591L)
                    val cancelStyle = c(cancelColor, cancelSize, cancelWeight, null, 0L, null, 3, 0L, 16744440)
                    val cancelBackground = interface__2.new__3(345656831)
                    val cornerRadius = 22f
                    val cancelClickable = androidx.compose.foundation.package__2.for__3(
                        androidx.compose.foundation.native__2.case__2(
                            companion,
                            cancelBackground,
                            extends_.else__2.if__4(cornerRadius),
                        ),
                        null,
                        null,
                        false,
                        onCancel as Function0<*>?,
                        28,
                    )
                    val buttonHeight = 30f
                    val cancelModifier = androidx.compose.foundation.layout.new__2.return__3(cancelClickable, buttonHeight, 0.0f, 2)
                    val verticalPadding = 11f
                    y_2.if__4(
                        cancelText,
                        androidx.compose.foundation.layout.new__2.switch__3(cancelModifier, 0.0f, verticalPadding, 0.0f, spacing, 5),
                        0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, cancelStyle, impl, 0, 0,
                        65532,
                    )
                    if (!(1.0f > 0.0)) {
                        switch_.if__2.if__4("invalid weight; must be greater than zero")
                    }
                    androidx.compose.foundation.layout.new__2.try__3(
                        impl,
                        LayoutWeightElement(kotlin.ranges.try__2.new__3(1.0f, Float.MAX_VALUE), true),
                    )
                    val deleteText = androidx.work.impl.model.else__2.l(impl, R.string.delete)
                    val deleteSize = q3.goto__2.abstract__3(16)
                    val deleteWeight = O.extends__2(600)
                    val deleteColor = interface__2.try__3(4294967295L)
                    val deleteStyle = c(deleteColor, deleteSize, deleteWeight, null, 0L, null, 3, 0L, 16744440)
                    y_2.if__4(
                        deleteText,
                        androidx.compose.foundation.package__2.for__3(
                            androidx.compose.foundation.layout.new__2.switch__3(
                                androidx.compose.foundation.layout.new__2.return__3(
                                    androidx.compose.foundation.native__2.case__2(
                                        companion,
                                        interface__2.try__3(4288302591L),
                                        extends_.else__2.if__4(cornerRadius),
                                    ),
                                    buttonHeight,
                                    0.0f,
                                    2,
                                ),
                                0.0f,
                                verticalPadding,
                                0.0f,
                                spacing,
                                5,
                            ),
                            null,
                            null,
                            false,
                            onConfirm as Function0<*>?,
                            28,
                        ),
                        0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, deleteStyle, impl, 0, 0,
                        65532,
                    )
                    impl.while__3(true)
                    impl.while__3(true)
                    impl.while__3(true)
                }
            }
            else -> {
                val composer = o as androidx.compose.runtime.class_
                if ((0xb and (o1 as Number).toInt()) == 2 &&
                    (composer as androidx.compose.runtime.throw__2).private__3()
                ) {
                    (composer as androidx.compose.runtime.throw__2).f()
                } else {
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
                    val impl = composer as androidx.compose.runtime.throw__2
                    val keyHash = impl.d
                    val locals = impl.final__3()
                    val materialized = g.if__2.try__3(composer, modifier)
                    val factory = B.class_.for__3
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    impl.p()
                    if (impl.c) {
                        impl.const__3(factory)
                    } else {
                        impl.z()
                    }
                    androidx.compose.runtime.switch__2.abstract__3(composer, columnPolicy, B.class_.else__3)
                    androidx.compose.runtime.switch__2.abstract__3(composer, locals, B.class_.case__2)
                    val setKeyHash = B.class_.goto__3
                    if (impl.c || impl.synchronized__3() != keyHash) {
                        BuilderUtils.updateKeyHash(keyHash, impl, keyHash, setKeyHash)
                    }
                    androidx.compose.runtime.switch__2.abstract__3(composer, materialized, B.class_.try__3)
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    CursorUtil.NumberRow(
                        ((onCancel as n_2).value as Number).toInt(),
                        ((onConfirm as n_2).value as Number).toLong(),
                        composer,
                        0,
                    )
                    impl.while__3(true)
                }
            }
        }
        return Unit
    }
}
