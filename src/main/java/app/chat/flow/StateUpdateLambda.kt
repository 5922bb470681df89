/*
 * Handles callbacks that write into one MutableState, with kind choosing the action. Kind 3 sets
 * true and kinds 2 and 4 set false. Kind 5 adds an Int key to a HashSet held in the state, and any
 * unlisted kind removes one. Kinds 0 and 1 derive a value from a layout argument.
 */
package app.chat.flow

import A.return__2
import androidx.compose.runtime.MutableState
import b0.else__2
import app.compose.dpToPx
import units.DurationValue
import util.CursorUtil

class StateUpdateLambda(val state: MutableState<Any?>, val kind: Int) : (Any?) -> Any {

    override fun invoke(input: Any?): Any {
        when (this.kind) {
            4 -> {
                val bool = false

                state.value = bool
                return Unit
            }

            5 -> {
                // The set is changed in place, so state.value is never reassigned, and adding a
                // key that is already present changes nothing.
                val key: Int = input as Int

                (state.value as HashSet<Int>).add(key)
                return Unit
            }

            3 -> {
                val bool = true

                state.value = bool
                return Unit
            }

            2 -> {
                val it = input as coil3.compose.else__2
                val bool = false

                state.value = bool
                return Unit
            }

            1 -> {
                val it = input as return__2
                @Suppress("NAME_SHADOWING") val layoutHeight = (it.catch__3() and 0xffffffffL).toInt()

                // A zero height leaves the previous state untouched.
                if (layoutHeight != 0) {
                    state.value = else__2(CursorUtil.intToFloat(layoutHeight))
                }
                return Unit
            }

            0 -> {
                val it = input as return__2
                val size = it.new__3(0L)
                val fl1 = java.lang.Float.intBitsToFloat((size shr 0x20).toInt()).toInt()
                val fl2 = java.lang.Float.intBitsToFloat((size and 0xffffffffL).toInt()).toInt()
                val left = (fl1.toLong() shl 32) or (fl2.toLong() and 0xffffffffL)

                // Only the low half of left survives: x is fl2 plus the low half of catch__3(), so
                // 12.7f truncates to 12 and adding 40 gives 52, while y is dpToPx(16f).
                state.value = DurationValue(((left and 0xffffffffL).toInt() + (it.catch__3() and 0xffffffffL).toInt()).toLong() and 0xffffffffL or (dpToPx(16f).toLong() shl 32))
                return Unit
            }

            else -> {
                val straddr: Int = input as Int

                (state.value as HashSet<Int>).remove(straddr)
                return Unit
            }
        }
    }
}
