/*
 * Calls tryFocus with the fixed index on each node it receives, stores the result in the shared
 * Ref so the caller can read it afterwards, and returns the same value.
 */
package app.focus

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

class FocusBooleanLambda(private val result: Ref.ObjectRef<Boolean>, private val index: Int) : Lambda<Boolean>(1), Function1<ChatTypeSwitchMap2, Boolean> {
    override fun invoke(chatTypeSwitchMap2: ChatTypeSwitchMap2): Boolean {
        val focused = chatTypeSwitchMap2.tryFocus(index)
        result.element = focused
        return focused
    }
}
