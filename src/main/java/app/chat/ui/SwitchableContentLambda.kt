/*
 * Packs four Compose bodies behind one untyped three-argument function, with mode choosing the
 * body. Mode 0 optionally wraps a modifier when a UiState is Unset. Mode 1 builds a modifier from
 * a Controller or a default background. Mode 2 lays out toggle content inside a layout scope. Mode
 * 3 builds a modifier with package__2.for__3 from a remembered interaction state and a remembered
 * click lambda. Arguments are cast per mode, so callers must pass a receiver and composer that
 * match it. Modes 0, 1 and 3 wrap their work in replaceable groups and return a Modifier, while
 * mode 2 returns Unit.
 */
package app.chat.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.public__2
import androidx.compose.foundation.package__2
import androidx.compose.runtime.Composer
import animation.DispatchLambda
import app.blur.Controller
import app.color.Alpha
import app.color.ColorUtils
import app.core.AlignmentPresets
import androidx.compose.ui.Modifier
import app.interaction.DefaultInteractionState
import app.interaction.InteractionState
import app.state.UiState
import app.state.UiState.Unset
import app.toggle.ToggleContent
import app.toggle.ToggleState
import dev.chrisbanes.haze.if__2

class SwitchableContentLambda : Function3<Any?, Any?, Any?, Any?> {
    // Selects which of the four bodies invoke runs.
    @JvmField val mode: Int
    /**
     * Every mode reads this flag: it gates the wrap in mode 0, picks the branch in mode 1, and is
     * passed on unchanged in modes 2 and 3.
     */
    @JvmField val enabled: Boolean
    /**
     * Holds a UiState, Controller, ToggleState or Function0 depending on mode, and is cast without
     * checks, so a mismatch throws ClassCastException.
     */
    @JvmField val target: Any?

    constructor(mode: Int, target: Any?, enabled: Boolean) {
        this.mode = mode
        this.enabled = enabled
        this.target = target
    }

    /**
     * Fixes mode to 2, the only mode that reads target as a ToggleState.
     */
    constructor(state: ToggleState, enabled: Boolean) {
        this.mode = 2
        this.target = state
        this.enabled = enabled
    }

    override fun invoke(receiver: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val enabled = this.enabled
        val empty = Composer.Empty
        val target = this.target
        when (mode) {
            0 -> {
                var modifier = receiver as Modifier
                val composer = composerArg as Composer
                (changedArg as Number).toInt()
                val composerImpl = composer as Composer
                composerImpl.startReplaceableGroup(259981357)
                if (enabled) {
                    // The inner group is entered only when enabled is true and target equals
                    // Unset; in every other case the receiver modifier is returned as it came in.
                    if ((target as UiState) == Unset) {
                        composerImpl.startReplaceableGroup(-1069821467)
                        var remembered = composerImpl.rememberedValue()
                        // rememberedValue yields Composer.Empty on the first composition, so the
                        // MultiCaseAction(2) is created once and reused on later recompositions.
                        if (remembered === empty) {
                            remembered = MultiCaseAction(2)
                            composerImpl.updateRememberedValue(remembered)
                        }
                        val function = remembered as Function1<*, *>
                        composerImpl.endReplaceableGroup()
                        modifier = if__2.for__3(modifier, function)
                    }
                }
                composerImpl.endReplaceableGroup()
                return modifier
            }
            1 -> {
                val modifier = receiver as Modifier
                val composer = composerArg as Composer
                (changedArg as Number).toInt()
                val composerImpl = composer as Composer
                composerImpl.startReplaceableGroup(110298452)
                // When disabled, the result falls back to a background using
                // ColorUtils.defaultColor and Alpha.defaultValue.
                val result = if (enabled)
                    if__2.if__4(modifier, target as Controller, null, 6)
                else
                    modifier.background(ColorUtils.defaultColor, Alpha.defaultValue)
                composerImpl.endReplaceableGroup()
                return result
            }
            2 -> {
                val scope = receiver as public__2
                val composer = composerArg as Composer
                val flags = (changedArg as Number).toInt()
                // If the caller left the bits under mask 0xe clear, they are filled in from the
                // scope: 4 when composer.changed(scope) is true, otherwise 2. For example, flags 0
                // with an unchanged scope gives dirty 2.
                val dirty = if ((flags and 0xe) == 0)
                    flags or (if ((composer as Composer).changed(scope)) 4 else 2)
                else
                    flags
                // The skip path depends on the changed flags and the composer state.
                if ((dirty and 0x5b) == 18 && (composer as Composer).skipping) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    // Aligns horizontally through the scope, then adds 12 dp of top padding.
                    // ToggleContent.Content receives zeros for its two Long parameters and its
                    // Float parameter.
                    val modifier = scope.if__4(Modifier, AlignmentPresets.horizontal).padding(top = 12.dp)
                    ToggleContent.Content(target as ToggleState, this.enabled, modifier, 0L, 0L, 0.0f, composer, 0)
                }
                return Unit
            }
            else -> {
                val modifier = receiver as Modifier
                val composer = composerArg as Composer
                (changedArg as Number).toInt()
                val composerImpl = composer as Composer
                composerImpl.startReplaceableGroup(-1608590966)
                composerImpl.startReplaceableGroup(-57008059)
                // The interaction state is remembered without keys, so it stays the same across
                // recompositions even if target changes.
                var interaction = composerImpl.rememberedValue()
                if (interaction === empty) {
                    interaction = DefaultInteractionState()
                    composerImpl.updateRememberedValue(interaction)
                }
                val interactionState = interaction as InteractionState
                composerImpl.endReplaceableGroup()
                composerImpl.startReplaceableGroup(-57005737)
                val callback = target as Function0<*>
                val callbackChanged = composerImpl.changed(callback)
                var remembered = composerImpl.rememberedValue()
                // The dispatch lambda is rebuilt whenever the callback instance changes, so
                // onClick keeps calling the current target rather than an earlier one.
                if (callbackChanged || remembered === empty) {
                    remembered = DispatchLambda(11, callback)
                    composerImpl.updateRememberedValue(remembered)
                }
                val onClick = remembered as Function0<*>
                composerImpl.endReplaceableGroup()
                val result = package__2.for__3(modifier, interactionState, null, this.enabled, onClick, 24)
                // Closes the outer group opened with key -1608590966 only after both inner groups
                // have closed, keeping the groups properly nested.
                composerImpl.endReplaceableGroup()
                return result
            }
        }
    }
}
