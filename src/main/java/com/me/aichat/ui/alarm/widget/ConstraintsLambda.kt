/*
 * Applies a fixed set of calls to a constraint scope. Four anchors of the scope are each passed,
 * with the same-named anchor of a reference read from that scope, to helper calls that also take
 * 0.0f and 6. It then sets 1.0f and two values built by throw__2, one of them from the literal
 * "parent".
 */
package com.me.aichat.ui.alarm.widget

import androidx.constraintlayout.compose.new__2
import androidx.constraintlayout.compose.throw__2
import app.proxy.StringDecoder

object ConstraintsLambda : Function1<new__2, Unit>{
    override fun invoke(scope: new__2) {
        val startAnchor = scope.case__2
        val parentRef = scope.new__3
        androidx.work.impl.model.case_.return__3(startAnchor, parentRef.case__2, 0.0f, 6)
        val parentEnd = parentRef.goto__3
        androidx.work.impl.model.case_.return__3(scope.goto__3, parentEnd, 0.0f, 6)
        val parentTop = parentRef.try__3
        androidx.work.impl.model.const__2.native__3(scope.try__3, parentTop, 0.0f, 6)
        val parentBottom = parentRef.else__3
        androidx.work.impl.model.const__2.native__3(scope.else__3, parentBottom, 0.0f, 6)
        scope.new__3(1.0f)


        scope.try__3(throw__2("parent"))
        scope.if__4(throw__2(StringDecoder.decode(byteArrayOf(), byteArrayOf())))
    }

}
