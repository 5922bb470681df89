/*
 * Measures measurable with constraints rebuilt from the incoming ones, passing scope.x(size) for
 * both size arguments, then returns f_2.super__3 built from two of the placeable's properties and
 * while__2(placeable, 1).
 */
package com.me.aichat.ui.detail

import A.c
import A.f_2
import A.q_2
import b0.if__2
import coil3.compose.while__2

class AvatarDrawLambda(val size: Float) : Function3<f_2, c, if__2, Any> {
    override fun invoke(scope: f_2, measurable: c, constraints: if__2): Any {
        val constraintsValue = constraints.if__4
        val placeable: q_2 = measurable.import__3(
            if__2.if__4(constraintsValue, scope.x(size), scope.x(size), 0, 0, 12)
        )
        return f_2.super__3(scope, placeable.super__3, placeable.throw__3, while__2(placeable, 1))
    }
}
