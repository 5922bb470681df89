package com.me.aichat.ui.detail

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
        val composer = p2 as androidx.compose.runtime.throw__2
        val Companion2 = Modifier
        val modifier: Modifier = K_2.goto__3(
            androidx.compose.foundation.layout.new__2.switch__3(
                androidx.compose.foundation.native__2.case__2(Companion2, public__2.new__3, interface__2.if__4),
                0.0f, m, 0.0f, 0.0f, 13
            ),
            56.0f
        ).then(K_2.new__3)
        val measurePolicy = F_2.if__4(
            androidx.compose.foundation.layout.catch__2.case__2, g.new__2.default__3, composer, 54
        )
        val currentCompositeKeyHash = composer.d
        val composition = composer.final__3()
        val materialized = g.if__2.try__3(composer, modifier)
        val factory = B.class_.for__3
        // Reuse the existing layout node, or create one while inserting
        composer.p()
        if (composer.c) {
            composer.const__3(factory)
        } else {
            composer.z()
        }
        androidx.compose.runtime.switch__2.abstract__3(composer, measurePolicy, B.class_.else__3)
        androidx.compose.runtime.switch__2.abstract__3(composer, composition, B.class_.case__2)
        val function2 = B.class_.goto__3
        if (composer.c || composer.synchronized__3() != currentCompositeKeyHash) {
            ComposeUtils.updateCompositeKeyHash(
                currentCompositeKeyHash,
                composer,
                currentCompositeKeyHash,
                function2
            )
        }
        androidx.compose.runtime.switch__2.abstract__3(composer, materialized, B.class_.try__3)
        AnimatedDetailCardHolder(K_2.final__3(Companion2, 40.0f), state, composer, 6)
        androidx.compose.foundation.layout.new__2.try__3(
            composer,
            K_2.while__3(
                Companion2,
                10.0f
            )
        )
        val fontSize = q3.goto__2.abstract__3(20)
        val fontWeight = O.extends__2(700)
        val color = interface__2.try__3(4280100942L)
        val style = K.c(color, fontSize, fontWeight, null, 0L, null, 0, 0L, 16777208)
        y_2.if__4(
            buttonLabel, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
            style, composer, 0, 0, 65534
        )
        composer.while__3(true)
    }
}
