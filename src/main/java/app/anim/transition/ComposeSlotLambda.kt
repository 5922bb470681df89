/*
 * Replays one composable call with a stored key, target and flags as a (Composer, Int) function.
 * caseId picks among five targets, and the changed argument is ignored.
 */
package app.anim.transition

import androidx.compose.runtime.Composer
import androidx.compose.runtime.switch__2.updateChangedFlags
import androidx.compose.ui.Modifier
import app.ui.chat.ChatTitle
import app.ui.screens.ComposeScreenUtils
import app.ui.state.UiState
import com.me.aichat.ui.subscription.kt.ActionButton

/** Re-invokes one of several composables with its key and the stored change flags. */
class ComposeSlotLambda private constructor(
    @JvmField val caseId: Int,
    @JvmField val key: Int,
    @JvmField val target: Any,
    @JvmField val flags: Int
) : (Composer, Int) -> Unit {

    /**
     * Always caseId 4, so invoke reaches the else branch and calls ChatTitle(key, state, composer,
     * updateChangedFlags(flags or 1)); for flags 0 that is updateChangedFlags(1).
     */
    constructor(key: Int, state: UiState, flags: Int) : this(4, key, state, flags)

    constructor(modifier: Modifier, key: Int, flags: Int, caseId: Int) : this(caseId, key, modifier, flags)

    override fun invoke(composer: Composer, changed: Int) {
        when (caseId) {
            // Cases 0 to 3 take the flags before the composer and the modifier last, unlike
            // ChatTitle below.
            0 -> ChatStateBanner(key, updateChangedFlags(flags or 1), composer, target as Modifier)
            1 -> ComposeScreenUtils.GuideSection(key, updateChangedFlags(flags or 1), composer, target as Modifier)
            2 -> ComposeScreenUtils.ProInfoCard(key, updateChangedFlags(flags or 1), composer, target as Modifier)
            3 -> ActionButton(key, updateChangedFlags(flags or 1), composer, target as Modifier)
            else -> ChatTitle(key, target as UiState, composer, updateChangedFlags(flags or 1))
        }
    }
}
