package app.chat.ui

import androidx.compose.foundation.layout.F_2
import androidx.compose.foundation.layout.K_2
import androidx.compose.foundation.layout.new__2
import androidx.compose.foundation.package__2
import androidx.compose.material3.y_2
import androidx.compose.runtime.catch__2
import androidx.compose.runtime.p0_2
import androidx.compose.runtime.switch__2
import androidx.compose.runtime.throw__2
import app.app.ui.Alpha
import app.core.Modifier2
import app.core.ComposedModifierKt
import app.core.AlignmentPresets
import app.core.ModifierCompanion
import app.proxy.StringDecoder
import app.ui.node.Nodes
import app.startup.BuilderUtils
import app.ui.screens.ComposeScreenUtils
import app.ui.FontWeight
import app.ui.TextStyle
import com.me.aichat.R
import functions.Function3
import animation.LayoutComposablesKt

class MoveButtonsRow(
    val modifier: Modifier2,
    val onRequest: (Long) -> Unit,
    val sizeCap: Long,
    val imageType: Int?,
    val shiftY: Long,
    val imageCount: Int?,
    val onScaleDown: (Long) -> Unit,
    val leftColors: p0_2,
    val rightColors: p0_2
) : Function3<androidx.compose.animation.continue__2, androidx.compose.runtime.class_, Int, Unit> {
    override fun invoke(
        scope: androidx.compose.animation.continue__2,
        composer: androidx.compose.runtime.class_,
        changed: Int
    ) {
        val boxModifier = K_2.return__3(modifier)
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        val boxPolicy = F_2.if__4(
            androidx.compose.foundation.layout.catch__2.if__4, 
            AlignmentPresets.defaultAlignment, 
            composer, 48
        )
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        val impl = composer as throw__2
        val density = impl.d
        val layoutDirection = impl.final__3()
        val viewConfig = ComposedModifierKt.composed(composer, boxModifier)
        val factory = Nodes.nodeFactory
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        impl.p()
        if (impl.c) impl.const__3(factory)
        else impl.z()

        switch__2.abstract__3(composer, boxPolicy, Nodes.setMeasurePolicy)
        switch__2.abstract__3(composer, layoutDirection, Nodes.setLocalMap)
        if (impl.c || impl.synchronized__3() != density) {
            BuilderUtils.applyPair(density, impl, density, Nodes.setKeyHash)
        }
        switch__2.abstract__3(composer, viewConfig, Nodes.setModifier)

        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        val iconModifier = K_2.final__3(ModifierCompanion.instance, 24f)
        impl.l(-2102377635)
        val key3 = impl.goto__3(onRequest) or impl.else__3(sizeCap)
        val clickLambda = impl.synchronized__3()
        val emptyValue = catch__2.if__4
        // Reuse the remembered click action unless its inputs changed.
        val clickAction = if (key3 || clickLambda === emptyValue) {
            LongActionRunner(onRequest, sizeCap, 0).also { impl.w(it) }
        } else {
            clickLambda as () -> Unit
        }
        impl.while__3(false)

        LayoutComposablesKt.IconLabel(
            new__2.native__3(package__2.for__3(iconModifier, null, null, false, clickAction, 28), 2f),
            R.drawable.ic_lift_move,
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            (leftColors.value as Alpha).alpha,
            composer, 384, 0
        )

        new__2.try__3(composer, K_2.while__3(ModifierCompanion.instance, 5f))
        y_2.if__4(
            imageType.toString(), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
            TextStyle(shiftY, ComposeScreenUtils.toPackedFloat(14), FontWeight(600), null, 
                ComposeScreenUtils.toPackedDouble(2.1), null, 0, 0L, 16777080),
            composer, 0, 0, 65534
        )
        new__2.try__3(composer, K_2.while__3(ModifierCompanion.instance, 2f))

        LayoutComposablesKt.IconLabel(ModifierCompanion.instance, R.drawable.ic_cut, null, shiftY, composer, 6, 4)

        new__2.try__3(composer, K_2.while__3(ModifierCompanion.instance, 2f))
        y_2.if__4(
            imageCount.toString(), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
            TextStyle(shiftY, ComposeScreenUtils.toPackedFloat(14), FontWeight(600), null, 
                ComposeScreenUtils.toPackedDouble(2.1), null, 0, 0L, 16777080),
            composer, 0, 0, 65534
        )
        new__2.try__3(composer, K_2.while__3(ModifierCompanion.instance, 5f))

        val iconModifier2 = K_2.final__3(ModifierCompanion.instance, 24f)
        impl.l(-2102336514)
        val key7 = impl.goto__3(onScaleDown) or impl.else__3(sizeCap)
        val clickLambda2 = impl.synchronized__3()
        val clickAction2 = if (key7 || clickLambda2 === emptyValue) {
            LongActionRunner(onScaleDown, sizeCap, 1).also { impl.w(it) }
        } else {
            clickLambda2 as () -> Unit
        }
        impl.while__3(false)

        LayoutComposablesKt.IconLabel(
            new__2.native__3(package__2.for__3(iconModifier2, null, null, false, clickAction2, 28), 2f),
            R.drawable.ic_right_move,
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            (rightColors.value as Alpha).alpha,
            composer, 384, 0
        )
        impl.while__3(true)
    }
}
