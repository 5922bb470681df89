package app.chat.ui

import E7.const__2
import androidx.compose.foundation.layout.new__2
import androidx.compose.foundation.layout.public__2
import androidx.compose.foundation.native__2
import androidx.compose.foundation.package__2
import androidx.compose.runtime.catch__2
import androidx.compose.runtime.class_
import androidx.compose.runtime.throw__2
import animation.DispatchLambda
import app.blur.Controller
import app.color.Alpha
import app.color.ColorUtils
import app.core.AlignmentPresets
import app.core.Modifier2
import app.core.ModifierCompanion
import app.interaction.DefaultInteractionState
import app.interaction.InteractionState
import app.state.UiState
import app.state.Unset
import app.toggle.ToggleContent
import app.toggle.ToggleState
import dev.chrisbanes.haze.if__2

class SwitchableContentLambda : const__2 {
    // Selects which of the four bodies invoke runs.
    @JvmField val mode: Int
    @JvmField val enabled: Boolean
    @JvmField val target: Any?

    constructor(mode: Int, target: Any?, enabled: Boolean) {
        this.mode = mode
        this.enabled = enabled
        this.target = target
    }

    constructor(state: ToggleState, enabled: Boolean) {
        this.mode = 2
        this.target = state
        this.enabled = enabled
    }

    override fun invoke(receiver: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val enabled = this.enabled
        val empty = catch__2.if__4
        val target = this.target
        when (mode) {
            0 -> {
                var modifier = receiver as Modifier2
                val composer = composerArg as class_
                (changedArg as Number).toInt()
                val composerImpl = composer as throw__2
                composerImpl.l(259981357)
                if (enabled) {
                    if ((target as UiState) == Unset) {
                        composerImpl.l(-1069821467)
                        var remembered = composerImpl.synchronized__3()
                        if (remembered === empty) {
                            remembered = MultiCaseAction(2)
                            composerImpl.w(remembered)
                        }
                        val function = remembered as Function1<*, *>
                        composerImpl.while__3(false)
                        modifier = if__2.for__3(modifier, function)
                    }
                }
                composerImpl.while__3(false)
                return modifier
            }
            1 -> {
                val modifier = receiver as Modifier2
                val composer = composerArg as class_
                (changedArg as Number).toInt()
                val composerImpl = composer as throw__2
                composerImpl.l(110298452)
                val result = if (enabled)
                    if__2.if__4(modifier, target as Controller, null, 6)
                else
                    native__2.case__2(modifier, ColorUtils.defaultColor, Alpha.defaultValue)
                composerImpl.while__3(false)
                return result
            }
            2 -> {
                val scope = receiver as public__2
                val composer = composerArg as class_
                val flags = (changedArg as Number).toInt()
                val dirty = if ((flags and 0xe) == 0)
                    flags or (if ((composer as throw__2).goto__3(scope)) 4 else 2)
                else
                    flags
                // The skip path depends on the changed flags and the composer state.
                if ((dirty and 0x5b) == 18 && (composer as throw__2).private__3()) {
                    (composer as throw__2).f()
                } else {
                    val modifier = new__2.switch__3(
                        scope.if__4(ModifierCompanion.instance, AlignmentPresets.horizontal),
                        0.0f, 12, 0.0f, 0.0f, 13
                    )
                    ToggleContent.Content(target as ToggleState, this.enabled, modifier, 0L, 0L, 0.0f, composer, 0)
                }
                return Unit
            }
            else -> {
                val modifier = receiver as Modifier2
                val composer = composerArg as class_
                (changedArg as Number).toInt()
                val composerImpl = composer as throw__2
                composerImpl.l(-1608590966)
                composerImpl.l(-57008059)
                var interaction = composerImpl.synchronized__3()
                if (interaction === empty) {
                    interaction = DefaultInteractionState()
                    composerImpl.w(interaction)
                }
                val interactionState = interaction as InteractionState
                composerImpl.while__3(false)
                composerImpl.l(-57005737)
                val callback = target as Function0<*>
                val callbackChanged = composerImpl.goto__3(callback)
                var remembered = composerImpl.synchronized__3()
                if (callbackChanged || remembered === empty) {
                    remembered = DispatchLambda(11, callback)
                    composerImpl.w(remembered)
                }
                val onClick = remembered as Function0<*>
                composerImpl.while__3(false)
                val result = package__2.for__3(modifier, interactionState, null, this.enabled, onClick, 24)
                composerImpl.while__3(false)
                return result
            }
        }
    }
}
