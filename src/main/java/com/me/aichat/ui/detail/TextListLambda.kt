/*
 * Renders texts in one of two ways chosen by mode: mode 0 draws each string as styled text on a
 * padded background, and any other mode emits RoleSubtitle for each string. In both branches the
 * whole body is skipped when the changed flags report no change and the composer is skipping.
 */
package com.me.aichat.ui.detail

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.dp
import K.c
import O.extends__2
import androidx.compose.foundation.layout.m_2
import androidx.compose.material3.y_2
import androidx.compose.runtime.Composer
import com.me.aichat.ui.role.RoleSubtitle
import m.interface__2

class TextListLambda(val texts: List<String>, val mode: Int) : Function3<m_2, Composer, Int, Unit> {
    override fun invoke(scope: m_2, composer: Composer, changed: Int) {
        when (mode) {
            // changed masked with 0x51 equals 16 only when bit 0x10 is set and bits 0x01 and 0x40
            // are clear, so 0x10 can skip while 0x11 or 0x50 recomposes.
            0 -> {
                // Skip when nothing changed and the composer allows skipping
                if ((changed and 0x51) == 16 && (composer as Composer).skipping) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    // Style values are rebuilt on every pass; padding is applied after the
                    // background, so the 10 dp horizontal and 6 dp vertical space falls inside the
                    // background.
                    for (text in texts) {
                        val fontSize = q3.goto__2.abstract__3(16)
                        val fontWeight = extends__2(500)
                        val color = interface__2.try__3(4287662762L)
                        val style = c(color, fontSize, fontWeight, null, 0L, null, 3, 0L, 16744440)
                        y_2.if__4(
                            text,
                            (g.final__2.for__3.background(interface__2.try__3(4294704123L), extends_.else__2.if__4(20))).padding(horizontal = 10.dp, vertical = 6.dp),
                            0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 65532
                        )
                    }
                }
            }
            else -> {
                // Skip when nothing changed and the composer allows skipping
                if ((changed and 0x51) == 16 && (composer as Composer).skipping) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    // Emits one RoleSubtitle per text, in list order.
                    texts.map { RoleSubtitle(it, composer, 6) }
                }
            }
        }
    }
}
