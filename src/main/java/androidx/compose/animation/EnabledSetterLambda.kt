/*
 * Sets the scope's enabled flag from the condition, forcing false when inverted without ever
 * calling the condition.
 */
package androidx.compose.animation

import toggle.ToggleScope

class EnabledSetterLambda(
    val condition: () -> Boolean,
    val inverted: Boolean,
) : (ToggleScope) -> Unit {
    override fun invoke(setter: ToggleScope) {
        setter.setEnabled(inverted.not() && condition())
    }
}
