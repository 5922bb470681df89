/*
 * Abstract base whose subclasses report integer measurements of views and parameterless integer
 * values, and act on if__2 connections. Its three constructors fill the same three fields with
 * different data: a number with two hash strings, a layout manager with a scratch Rect, or an
 * owner with a try__2 object. The stored number is the baseline that throw__3 subtracts from
 * super__3(). The companion factory builds a protected__2 for a given orientation.
 */
package Z0

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.l_2
import androidx.recyclerview.widget.protected__2
import androidx.room.volatile__2

import H2.if__2

abstract class goto__2 {

    @JvmField
    var if__4: Int

    @JvmField
    val for__3: Any

    @JvmField
    val new__3: Any

    // Holds the number together with the two identity hashes.
    constructor(initialValue: Int, identityHash: String, legacyIdentityHash: String) {
        this.if__4 = initialValue
        for__3 = identityHash
        new__3 = legacyIdentityHash
    }

    // Layout form: keeps the layout manager and a scratch rectangle; the number starts unset.
    constructor(layoutManager: l_2) {
        // With the sentinel replaced by 100 and super__3() at 120, throw__3 yields 20.
        if__4 = Int.MIN_VALUE
        new__3 = Rect()
        this.for__3 = layoutManager
    }

    constructor(owner: break__2) {
        if__4 = 0
        new__3 = try__2()
        this.for__3 = owner
    }

    abstract fun break__3(): Int

    abstract fun case__2(view: View): Int

    abstract fun catch__3(): Int

    abstract fun class__2(): Int

    abstract fun const__3(): Int

    abstract fun else__3(view: View): Int

    abstract fun final__3(): Int

    abstract fun goto__3(view: View): Int

    abstract fun if__4(connection: if__2)

    abstract fun import__3(view: View): Int

    abstract fun native__3(amount: Int)

    abstract fun new__3(connection: if__2)

    abstract fun public__3(connection: if__2)

    abstract fun return__3(connection: if__2)

    abstract fun static__3(connection: if__2)

    abstract fun super__3(): Int

    abstract fun switch__3(connection: if__2)

    abstract fun this__3(): Int

    // Change against the stored number, or 0 while it is still unset.
    open fun throw__3(): Int =
        if (Int.MIN_VALUE == if__4) 0 else super__3() - if__4

    abstract fun throws__3(connection: if__2): volatile__2

    abstract fun try__3(view: View): Int

    abstract fun while__3(view: View): Int

    companion object {

        // 0 selects the horizontal form, 1 the vertical one.
        @JvmStatic
        fun for__3(
            layoutManager: l_2,
            orientation: Int
        ): goto__2 {
            // Any orientation other than 0 or 1 falls through to the exception.
            when (orientation) {
                0 -> return protected__2(layoutManager, 0)
                1 -> return protected__2(layoutManager, 1)
            }
            throw IllegalArgumentException("invalid orientation")
        }
    }
}
