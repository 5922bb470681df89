/*
 * Emits one layout node directly through the Composer. The node's modifier sets a background, top
 * padding, a 56 dp height and one more modifier. Inside it go an AnimatedDetailCardHolder for
 * state at 40 dp, an element 10 dp wide, and then buttonLabel with a built text style. The steps
 * run in a fixed order: start the node, set its fields, emit its children, end the node.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package com.me.aichat.ui.detail

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.ui.unit.dp
import app.chat.model.MediaSource
import util.ComposeUtils
import widget.AnimatedDetailCardHolder

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.F_2
import androidx.compose.foundation.layout.K_2
import androidx.compose.material3.y_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

import kotlin.jvm.functions.Function3

import m.interface__2
import m.public__2

internal class RoleDetailScreenContent(
    private val m : Float,
    private val state : MediaSource,
    private val buttonLabel : String
) : Function3<AnimatedVisibilityScope, Composer, Int, Unit> {
    override fun invoke(p1: AnimatedVisibilityScope, p2: Composer, p3: Int) {
        val composer = p2 as androidx.compose.runtime.Composer
        val Companion2 = Modifier
        val modifier: Modifier = (Companion2.background(public__2.new__3, interface__2.if__4).padding(top = m.dp)).height(56.0f.dp).then(K_2.new__3)
        val measurePolicy = F_2.if__4(
            androidx.compose.foundation.layout.catch__2.case__2, g.new__2.default__3, composer, 54
        )
        val currentCompositeKeyHash = composer.compoundKeyHash
        val composition = composer.currentCompositionLocalMap
        val materialized = g.if__2.try__3(composer, modifier)
        val factory = B.class_.for__3
        // Reuse the existing layout node, or create one while inserting
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        // The measure policy and composition-local map are set on the node before any child is
        // emitted, and every child call up to endNode is nested under this node.
        androidx.compose.runtime.switch__2.abstract__3(composer, measurePolicy, B.class_.else__3)
        androidx.compose.runtime.switch__2.abstract__3(composer, composition, B.class_.case__2)
        val function2 = B.class_.goto__3
        // The key hash is written only on first insertion or when the remembered value differs
        // from the current hash, so recompositions with an unchanged hash skip the write.
        if (composer.inserting || composer.rememberedValue() != currentCompositeKeyHash) {
            ComposeUtils.updateCompositeKeyHash(
                currentCompositeKeyHash,
                composer,
                currentCompositeKeyHash,
                function2
            )
        }
        androidx.compose.runtime.switch__2.abstract__3(composer, materialized, B.class_.try__3)
        // The card holder is emitted first, so it comes before the 10 dp element and the label.
        AnimatedDetailCardHolder(Companion2.size(40.0f.dp), state, composer, 6)
        androidx.compose.foundation.layout.new__2.try__3(
            composer,
            Companion2.width(10.0f.dp)
        )
        // fontSize, fontWeight and color come from fixed literals and are merged into style, which
        // is the only styling passed along with buttonLabel.
        val fontSize = q3.goto__2.abstract__3(20)
        val fontWeight = O.extends__2(700)
        val color = interface__2.try__3(4280100942L)
        val style = K.c(color, fontSize, fontWeight, null, 0L, null, 0, 0L, 16777208)
        y_2.if__4(
            buttonLabel, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
            style, composer, 0, 0, 65534
        )
        // This pairs with startReusableNode above, and everything emitted since that call belongs
        // to this node.
        composer.endNode()
    }
}
