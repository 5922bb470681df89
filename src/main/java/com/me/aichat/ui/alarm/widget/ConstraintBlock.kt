/*
 * Invoked with a constraint scope, this links the scope's anchors to anchors of firstRef,
 * secondRef and thirdRef. The mode value picks one of two sets of links, which differ in offsets,
 * in trailing arguments and in which secondRef anchor is used.
 */
package com.me.aichat.ui.alarm.widget

import androidx.constraintlayout.compose.new__2
import androidx.constraintlayout.compose.try__2
import androidx.work.impl.model.case_
import androidx.work.impl.model.const__2

class ConstraintBlock(val firstRef: try__2, val secondRef: try__2, val thirdRef: try__2, val mode: Int) : Function1<new__2, Unit> {
    override fun invoke(scope: new__2) {
        when(mode){
            0->{
                // Only mode 0 makes this call, and its links below use offsets 8 and -30 with a
                // final argument of 4.
                scope.if__4(androidx.constraintlayout.compose.throw__2("spread"))
                const__2.native__3(scope.try__3,firstRef.try__3, 0.0f, 6)
                const__2.native__3(scope.else__3,firstRef.else__3, 0.0f, 6)
                case_.return__3(scope.case__2,secondRef.case__2, 8.0f, 4)
                case_.return__3(scope.goto__3,thirdRef.case__2, -30.0f, 4)
            }
            else->{
                // Any mode other than 0, negative values included, ends up here. All offsets are
                // 0, the final argument is 6, and scope.case__2 is linked to secondRef.goto__3
                // instead of secondRef.case__2.
                const__2.native__3(scope.try__3,firstRef.try__3, 0.0f, 6)
                const__2.native__3(scope.else__3,firstRef.else__3, 0.0f, 6)
                case_.return__3(scope.case__2,secondRef.goto__3, 0.0f, 6)
                case_.return__3(scope.goto__3,thirdRef.case__2, 0.0f, 6)
            }
        }
    }
}
