/*
 * Composes a full-size layout node holding a left move icon, the imageType text, a cut icon, the
 * imageCount text and a right move icon, with fixed-width spacers between them. The node is
 * opened, configured with its measure policy, local map, key hash and modifier, filled with
 * children and closed, and those calls must stay in that order. Each clickable icon gets a
 * LongActionRunner that is remembered in its own replaceable group and rebuilt only when its
 * callback or sizeCap changes.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.chat.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.F_2
import androidx.compose.foundation.layout.new__2
import androidx.compose.foundation.package__2
import androidx.compose.material3.y_2
import androidx.compose.runtime.State
import androidx.compose.runtime.switch__2
import androidx.compose.runtime.Composer
import app.app.ui.Alpha
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize
import app.core.AlignmentPresets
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
    val modifier: Modifier,
    val onRequest: (Long) -> Unit,
    val sizeCap: Long,
    val imageType: Int?,
    val shiftY: Long,
    val imageCount: Int?,
    val onScaleDown: (Long) -> Unit,
    val leftColors: State<Any?>,
    val rightColors: State<Any?>
) : Function3<androidx.compose.animation.AnimatedVisibilityScope, androidx.compose.runtime.Composer, Int, Unit> {
    override fun invoke(
        scope: androidx.compose.animation.AnimatedVisibilityScope,
        composer: androidx.compose.runtime.Composer,
        changed: Int
    ) {
        val boxModifier = modifier.fillMaxSize()
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        val boxPolicy = F_2.if__4(
            androidx.compose.foundation.layout.catch__2.if__4, 
            AlignmentPresets.defaultAlignment, 
            composer, 48
        )
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        val impl = composer as Composer
        val density = impl.compoundKeyHash
        val layoutDirection = impl.currentCompositionLocalMap
        val viewConfig = composer.materialize(boxModifier)
        val factory = Nodes.nodeFactory
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        // Opens the node that endNode at the end of invoke closes. On first composition the node
        // is built from Nodes.nodeFactory, and on recomposition the existing one is reused.
        impl.startReusableNode()
        if (impl.inserting) impl.createNode(factory)
        else impl.useNode()

        switch__2.abstract__3(composer, boxPolicy, Nodes.setMeasurePolicy)
        switch__2.abstract__3(composer, layoutDirection, Nodes.setLocalMap)
        // The compound key hash held in density is written only on insertion or when it differs
        // from the remembered value, so it is not rewritten on every recomposition.
        if (impl.inserting || impl.rememberedValue() != density) {
            BuilderUtils.applyPair(density, impl, density, Nodes.setKeyHash)
        }
        switch__2.abstract__3(composer, viewConfig, Nodes.setModifier)

        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        val iconModifier = Modifier.size(24f.dp)
        impl.startReplaceableGroup(-2102377635)
        // The non-short-circuit or makes both changed calls run every time, so each input keeps
        // its own slot. With || a true first check would skip the second.
        val key3 = impl.changed(onRequest) or impl.changed(sizeCap)
        val clickLambda = impl.rememberedValue()
        val emptyValue = Composer.Empty
        // Reuse the remembered click action unless its inputs changed.
        val clickAction = if (key3 || clickLambda === emptyValue) {
            // The kind value 0 has no effect on behaviour, because invoking the runner calls
            // onRequest(sizeCap).
            LongActionRunner(onRequest, sizeCap, 0).also { impl.updateRememberedValue(it) }
        } else {
            clickLambda as () -> Unit
        }
        impl.endReplaceableGroup()

        // Casting leftColors.value to Alpha throws ClassCastException if the state holds any other
        // type.
        LayoutComposablesKt.IconLabel(
            package__2.for__3(iconModifier, null, null, false, clickAction, 28).padding(2f.dp),
            R.drawable.ic_lift_move,
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            (leftColors.value as Alpha).alpha,
            composer, 384, 0
        )

        // The spacers give gaps of 5 dp beside each move icon and 2 dp on each side of the cut
        // icon.
        new__2.try__3(composer, Modifier.width(5f.dp))
        // A null imageType is shown as the text null, since toString is called on the nullable
        // Int.
        y_2.if__4(
            imageType.toString(), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
            TextStyle(shiftY, ComposeScreenUtils.toPackedFloat(14), FontWeight(600), null, 
                ComposeScreenUtils.toPackedDouble(2.1), null, 0, 0L, 16777080),
            composer, 0, 0, 65534
        )
        new__2.try__3(composer, Modifier.width(2f.dp))

        // The cut icon has no click action. It receives shiftY, the same value passed first to
        // both text styles.
        LayoutComposablesKt.IconLabel(Modifier, R.drawable.ic_cut, null, shiftY, composer, 6, 4)

        new__2.try__3(composer, Modifier.width(2f.dp))
        y_2.if__4(
            imageCount.toString(), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
            TextStyle(shiftY, ComposeScreenUtils.toPackedFloat(14), FontWeight(600), null, 
                ComposeScreenUtils.toPackedDouble(2.1), null, 0, 0L, 16777080),
            composer, 0, 0, 65534
        )
        new__2.try__3(composer, Modifier.width(5f.dp))

        val iconModifier2 = Modifier.size(24f.dp)
        impl.startReplaceableGroup(-2102336514)
        val key7 = impl.changed(onScaleDown) or impl.changed(sizeCap)
        val clickLambda2 = impl.rememberedValue()
        val clickAction2 = if (key7 || clickLambda2 === emptyValue) {
            // Uses the same remember pattern with a different group key, so the two runners never
            // share a slot. Invoking this one calls onScaleDown(sizeCap).
            LongActionRunner(onScaleDown, sizeCap, 1).also { impl.updateRememberedValue(it) }
        } else {
            clickLambda2 as () -> Unit
        }
        impl.endReplaceableGroup()

        LayoutComposablesKt.IconLabel(
            package__2.for__3(iconModifier2, null, null, false, clickAction2, 28).padding(2f.dp),
            R.drawable.ic_right_move,
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            (rightColors.value as Alpha).alpha,
            composer, 384, 0
        )
        // Closes the node opened by startReusableNode. Leaving it out would unbalance the
        // composer's node nesting.
        impl.endNode()
    }
}
