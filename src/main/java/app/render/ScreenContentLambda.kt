/*
 * Runs one of four composable bodies chosen by kind, reading the captured left, right and content
 * as different types per kind: a label with spread arguments, a layout node with optional left and
 * right slots and trailing content, a call into G_2.if__4, or a screen built from a state, a
 * modifier and a slot lambda. Every kind derives the same change flags from the second argument
 * and falls back to skipToGroupEnd when composer.c(bits, changed) is false. A captured value of
 * the wrong type for its kind makes the cast throw.
 */
package app.render

import androidx.compose.foundation.layout.catch__2
import androidx.compose.foundation.layout.throws__2
import androidx.compose.runtime.switch__2
import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.AndroidComposeView
import androidx.compose.ui.platform.G_2
import androidx.compose.ui.platform.r_2
import app.compose.ComposableLambdaFactory
import app.core.AlignmentPresets
import androidx.compose.ui.Modifier
import app.core.composed
import app.screen.ScreenBuilder
import app.screen.ScreenSlotLambda
import app.screen.ScreenState
import app.startup.BuilderUtils
import app.ui.node.Nodes
import app.ui.node.SnapshotHolder
import java.util.Arrays
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

/**
 * Composable content lambdas over up to three captured values; [kind] selects the body.
 */
class ScreenContentLambda(
    val left: Any?,
    val right: Any?,
    val content: Any?,
    val kind: Int
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            0 -> {
                val composer = p1 as Composer
                val handle = (p2 as Number).toInt()
                // changed is false only when handle and 3 equals 2, e.g. handle 2;
                // composer.c(bits, changed) then decides whether the body runs or the group is
                // skipped.
                val changed = (handle and 3) != 2
                val bits = handle and 1
                if (composer.c(bits, changed)) {
                    // Arrays.copyOf hands showLabel a fresh array of the same length rather than
                    // the captured one; left and right must be Strings.
                    val children = Arrays.copyOf(content as Array<Any?>, (content as Array<Any?>).size)
                    ContentFunctions.showLabel(
                        left as String,
                        right as String,
                        composer,
                        *children
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            1 -> {
                val composer = p1 as Composer
                val handle = (p2 as Number).toInt()
                val changed = (handle and 3) != 2
                val bits = handle and 1
                if (composer.c(bits, changed)) {
                    val modifier = Modifier
                    // The measure policy comes from throws__2.if__4 over catch__2.new__3 and
                    // AlignmentPresets.start, and is applied below through Nodes.setMeasurePolicy.
                    val policy = throws__2.if__4(
                        catch__2.new__3,
                        AlignmentPresets.start,
                        composer,
                        0
                    )
                    // keyHash and localMap are read before the node is emitted; keyHash is then
                    // compared in the key-hash step below.
                    val keyHash = composer.d
                    val localMap = composer.final__3()
                    val materialized = composed(composer, modifier)
                    val nodeFactory = Nodes.nodeFactory
                    composer.p()
                    // The c flag chooses between const__3(nodeFactory) and z(); either way this
                    // happens after p() and before the four setter calls.
                    if (composer.c) {
                        composer.const__3(nodeFactory)
                    } else {
                        composer.z()
                    }
                    switch__2.abstract__3(composer, policy, Nodes.setMeasurePolicy)
                    switch__2.abstract__3(composer, localMap, Nodes.setLocalMap)
                    val setKeyHash = Nodes.setKeyHash
                    // applyPair runs when c is true or synchronized__3() differs from keyHash;
                    // e.g. with c false and synchronized__3() already equal to keyHash, the
                    // key-hash setter is skipped.
                    if (composer.c || composer.synchronized__3() != keyHash) {
                        BuilderUtils.applyPair(
                            keyHash,
                            composer,
                            keyHash,
                            setKeyHash
                        )
                    }
                    switch__2.abstract__3(composer, materialized, Nodes.setModifier)
                    // rightSlot stays null unless right is non-null, while leftSlot is assigned on
                    // both paths; both are then passed to goto__2.if__4.
                    var rightSlot: b.for__2? = null
                    val lambda = left as Function2<Any?, Any?, Any?>?
                    val leftSlot: b.for__2?
                    if (lambda == null) {
                        // Each path gives composer.l a key that differs by one between absent and
                        // present, and each l call in this left branch is followed by exactly one
                        // while__3(false).
                        composer.l(-366997612)
                        composer.while__3(false)
                        leftSlot = null
                    } else {
                        composer.l(-366997611)
                        leftSlot = ComposableLambdaFactory.create(
                            620104160,
                            androidx.compose.material.for__2(lambda, 1),
                            composer
                        )
                        composer.while__3(false)
                    }
                    val lambda2 = right as Function2<Any?, Any?, Any?>?
                    if (lambda2 == null) {
                        // Unlike the left slot, the right-slot l call is followed by the single
                        // while__3(false) after the if/else.
                        composer.l(-366576167)
                    } else {
                        composer.l(-366576166)
                        rightSlot = ComposableLambdaFactory.create(
                            1965858367,
                            androidx.compose.material.for__2(lambda2, 3),
                            composer
                        )
                    }
                    composer.while__3(false)
                    androidx.compose.material.goto__2.if__4(leftSlot, rightSlot, composer, 6)
                    (content as Function2<Any?, Any?, Any?>).invoke(composer, 0)
                    composer.while__3(true)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            2 -> {
                val composer = p1 as Composer
                val handle = (p2 as Number).toInt()
                val changed = (handle and 3) != 2
                val bits = handle and 1
                if (composer.c(bits, changed)) {
                    // left, right and content must be an AndroidComposeView, an r_2 and a
                    // b.for__2; 0 is passed as the final argument.
                    G_2.if__4(
                        left as AndroidComposeView,
                        right as r_2,
                        content as b.for__2,
                        composer,
                        0
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                val composer = p1 as Composer
                val handle = (p2 as Number).toInt()
                val changed = (handle and 3) != 2
                val bits = handle and 1
                if (composer.c(bits, changed)) {
                    val holder = content as SnapshotHolder
                    val screenState = left as ScreenState
                    // Wraps the holder and screen state in ScreenSlotLambda kind 5, then in a
                    // composable lambda with a fixed key, so ScreenBuilder.build receives the
                    // state, the Modifier from right and that lambda.
                    val slotLambda = ScreenSlotLambda(5, holder, screenState)
                    val composableLambda = ComposableLambdaFactory.create(
                        1156688164,
                        slotLambda,
                        composer
                    )
                    val modifier2 = right as Modifier
                    ScreenBuilder.build(
                        screenState,
                        modifier2,
                        composableLambda,
                        composer,
                        384
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
        // Returns Unit for every kind.
        return Unit
    }
}
