/*
 * Draws a full-width section. Its modifier adds a background and 20 dp of top padding, and it is
 * laid out with a prepared measure policy. Inside it goes the life_photos string, styled at size
 * 18 and weight 700, then a 16 dp tall spacer. The modifier and policy are both built before the
 * composer receives them together with the local map and the key hash.
 */
package com.me.aichat.ui.detail

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.catch__2
import androidx.compose.foundation.layout.throws__2
import androidx.compose.foundation.lazy.grid.final__2
import androidx.compose.material3.y_2
import androidx.compose.runtime.switch__2
import androidx.compose.runtime.Composer
import com.me.aichat.R
import m.interface__2
import m.public__2
import util.Outlines

/**
 * Called as a four-argument function; the body never reads p0 or p1.
 */
object LifePhotosSection : (final__2, Int, Composer, Int) -> Unit {

    override fun invoke(p0: final__2, p1: Int, p2: Composer, p3: Int) {
        // Skips all emission only when the bits of p3 picked by 641 equal exactly 128 and the
        // composer is skipping; any other flag combination composes again.
        if ((p3 and 641) == 128 && (p2 as Composer).skipping) {
            p2.f()
            return
        }
        g.final__2.for__3.let { companion ->
            val a = companion.fillMaxWidth(1.0f).let {
                it.background(public__2.new__3, interface__2.if__4)
            }.let {
                // Only the top padding is given; the mask marks the other sides as defaults.
                it.padding(top = 20f.dp)
            }

            val measurePolicy = throws__2.if__4(
                catch__2.new__3,
                g.new__2.finally__3,
                p2,
                0
            )

            (p2 as Composer).let {
                val compositeKeyHash = it.d
                val localMap = it.final__3()
                val materialized = g.if__2.try__3(p2, a)
                val factory = B.class_.for__3
                it.p()
                if (it.c) {
                    it.const__3(factory)
                } else {
                    it.z()
                }
                switch__2.abstract__3(p2, measurePolicy, B.class_.else__3)
                switch__2.abstract__3(p2, localMap, B.class_.case__2)
                val setCompositeKeyHash = B.class_.goto__3
                // Writes the hash when it.c is set or when the value from synchronized__3 differs
                // from compositeKeyHash; otherwise the stored hash stays as it is.
                if (it.c || it.synchronized__3() != compositeKeyHash) {
                    Outlines.updateCompositeKeyHash(compositeKeyHash, it, compositeKeyHash, setCompositeKeyHash)
                }
                switch__2.abstract__3(p2, materialized, B.class_.try__3)

                val text = androidx.work.impl.model.else__2.l(p2, R.string.life_photos)
                val fontSize = q3.goto__2.abstract__3(18)
                val fontWeight = O.extends__2(700)
                val color = interface__2.try__3(4280100942L)
                val style = K.c(color, fontSize, fontWeight, null, 0L, null, 0, 0L, 16777208)
                y_2.if__4(
                    text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    style, p2, 0, 0, 65534
                )
                // The spacer is built from the plain companion modifier rather than from a, so it
                // has no background and no padding.
                androidx.compose.foundation.layout.new__2.try__3(p2, companion.height(16f.dp))
                it.while__3(true)
            }
        }
    }
}
