/*
 * Holds the arguments for one of two composable calls and replays them whenever it is invoked with
 * a Composer. The public constructors set kind to 0 with a String text or to 1 with a case_
 * content. Because invoke casts content back to the type that goes with kind, the two always
 * match.
 */
package com.me.aichat.ui.settings.kit

import androidx.compose.runtime.Composer
import androidx.compose.runtime.switch__2
import androidx.media3.common.case_
import androidx.compose.ui.Modifier
import app.host.ActionHost
import app.utils.ViewHelpers

/** Restart block that re-invokes one of two composable calls with its captured arguments. */
class ComposableContentLambda private constructor(
    private val kind: Int,
    private val content: Any,
    private val state: Modifier,
    private val flags: Int,
    private val changed: Int
) : Function2<Composer, Int, Unit> {

    constructor(content: case_, state: Modifier, flags: Int, changed: Int) : this(
        1,
        content,
        state,
        flags,
        changed
    )

    constructor(state: Modifier, text: String, flags: Int, changed: Int) : this(
        0,
        text,
        state,
        flags,
        changed
    )

    /**
     * The Int parameter is ignored. For both kinds, changed has its lowest bit set before it goes
     * through switch__2.protected__3, so 6 becomes 7 and 7 stays 7.
     */
    override fun invoke(composer: Composer, unused: Int) {
        when (kind) {
            0 -> ViewHelpers.VersionText(
                state,
                content as String,
                flags,
                composer,
                switch__2.protected__3(changed or 1)
            )
            else -> ActionHost.show(
                content as case_,
                state,
                flags,
                composer,
                switch__2.protected__3(changed or 1)
            )
        }
    }
}
