/*
 * Applies one of four fixed sets of constraint calls to the given scope, chosen by the integer
 * mode passed at construction. Each const__2.native__3 or case_.return__3 call pairs an anchor of
 * the scope with the same-named anchor of scope.new__3, plus a float offset and an int argument.
 * Some branches also pass throw__2 values to try__3 or if__4 on the scope. The companion keeps one
 * shared instance per mode, so callers can reuse them instead of building new ones.
 */
package com.me.aichat.ui.settings.kit

import androidx.constraintlayout.compose.new__2
import androidx.constraintlayout.compose.throw__2
import androidx.work.impl.model.case_
import androidx.work.impl.model.const__2
import kotlin.jvm.functions.Function1
import app.proxy.StringDecoder

/** Constraints that link an item to its parent; [mode] picks the variant. */
class AnchorLinkBlock(private val mode: Int) : Function1<new__2, Unit> {

    /**
     * Any mode other than 0, 1 or 2 takes the else branch, so BARRIER_LINK (mode 3) and every
     * larger value give the same constraints. In every call in this file, the last argument is 6
     * when the offset is 0f and 4 when the offset is nonzero.
     */
    override fun invoke(scope: new__2) {
        when (mode) {
            // Mode 0 sets only two links, try__3 at 28f and goto__3 at 16f, and makes no further
            // calls on the scope.
            0 -> {
                const__2.native__3(
                    scope.try__3,
                    scope.new__3.try__3,
                    28f,
                    4
                )
                case_.return__3(
                    scope.goto__3,
                    scope.new__3.goto__3,
                    16f,
                    4
                )
            }
            // Mode 1 gives else__3 a 20f offset, links goto__3 and case__2 with zero offsets, and
            // leaves try__3 unlinked.
            1 -> {
                const__2.native__3(
                    scope.else__3,
                    scope.new__3.else__3,
                    20f,
                    4
                )
                case_.return__3(
                    scope.goto__3,
                    scope.new__3.goto__3,
                    0f,
                    6
                )
                case_.return__3(
                    scope.case__2,
                    scope.new__3.case__2,
                    0f,
                    6
                )
                // Here scope.new__3 is called with 0.0f, while everywhere else in this file its
                // anchors are read as properties.
                scope.new__3(
                    0.0f
                )
                // The throw__2 value here comes from StringDecoder.decode on two byte arrays, not
                // from a literal as in modes 2 and 3.
                scope.try__3(
                    throw__2(

                        StringDecoder.decode(
                            byteArrayOf(),
                            byteArrayOf()
                        )

                    )
                )
            }
            // Mode 2 links try__3, else__3 and case__2 with zero offsets, leaves goto__3 unset,
            // and passes "parent" to try__3.
            2 -> {
                const__2.native__3(
                    scope.try__3,
                    scope.new__3.try__3,
                    0f,
                    6
                )
                const__2.native__3(
                    scope.else__3,
                    scope.new__3.else__3,
                    0f,
                    6
                )
                case_.return__3(
                    scope.case__2,
                    scope.new__3.case__2,
                    0f,
                    6
                )
                scope.try__3(
                    throw__2("parent")
                )
            }
            else -> {
                // Mode 2's steps plus a goto__3 link and an if__4 call with the same "parent"
                // value.
                const__2.native__3(
                    scope.try__3,
                    scope.new__3.try__3,
                    0f,
                    6
                )
                const__2.native__3(
                    scope.else__3,
                    scope.new__3.else__3,
                    0f,
                    6
                )
                case_.return__3(
                    scope.case__2,
                    scope.new__3.case__2,
                    0f,
                    6
                )
                case_.return__3(
                    scope.goto__3,
                    scope.new__3.goto__3,
                    0f,
                    6
                )
                scope.try__3(
                    throw__2("parent")
                )
                scope.if__4(
                    throw__2("parent")
                )
            }
        }
    }

    /**
     * Each instance holds only its immutable mode, so one shared object per mode is enough for any
     * number of callers.
     */
    companion object {
        val CENTER_LINK = AnchorLinkBlock(0)
        val EDGE_LINK = AnchorLinkBlock(1)
        val PARENT_LINK = AnchorLinkBlock(2)
        val BARRIER_LINK = AnchorLinkBlock(3)
    }
}
