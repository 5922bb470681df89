/*
 * Packs the arguments of one of three composable calls into a single function object that takes a
 * Composer and an Int, so the call can be run later. Each secondary constructor stores its
 * arguments in untyped slots under a kind tag. invoke casts the slots back to that constructor's
 * types and forwards them, with the composer, to ViewFinder.show, RoleSelector or RoleSheet.
 */
package app.chat.flow

import alarm.ActionHandler
import androidx.compose.runtime.Composer
import androidx.compose.runtime.switch__2
import app.blur.Controller
import pager.ChatUiState
import androidx.compose.ui.Modifier
import app.input.ViewFinder
import app.role.RoleCallback
import com.me.aichat.base.chat.ChatActionCallback
import com.me.aichat.ui.chat.ChatActionFunction
import com.me.aichat.ui.chat.ChatCommand
import com.me.aichat.ui.role.RoleActionDispatcher
import com.me.aichat.ui.role.RoleSelector
import com.me.aichat.ui.role.RoleSheet

class ChatDispatchLambda2 private constructor(
    private val kind: Int,
    private val first: Any?,
    private val second: Any?,
    private val flag: Boolean,
    private val third: Any?,
    private val fourth: Any?,
    private val fifth: Any?,
    private val index: Int,
) : (Composer, Int) -> Unit {
    /**
     * Tag 0 keeps the ViewFinder.show arguments in the same order they are later passed.
     */
    constructor(
        first: Modifier,
        second: Controller,
        flag: Boolean,
        third: ChatActionCallback,
        fourth: ChatActionFunction,
        fifth: ChatCommand,
        index: Int,
    ) : this(0, first, second, flag, third, fourth, fifth, index)

    /**
     * Tag 2, reached through the else branch, puts the role callback in the third slot and the
     * dispatcher in the fourth, unlike tag 1.
     */
    constructor(
        first: List<RoleCard>,
        second: ChatUiState,
        third: RoleCallback,
        flag: Boolean,
        fourth: RoleActionDispatcher,
        fifth: ActionHandler,
        index: Int,
    ) : this(2, first, second, flag, third, fourth, fifth, index)

    /**
     * Tag 1 puts the string callback in the third slot, which moves the role callback to the
     * fourth slot and the dispatcher to the fifth.
     */
    constructor(
        first: List<RoleCard>,
        second: ChatUiState,
        third: (String) -> Unit,
        fourth: RoleCallback,
        flag: Boolean,
        fifth: RoleActionDispatcher,
        index: Int,
    ) : this(1, first, second, flag, third, fourth, fifth, index)

    override fun invoke(
        part1: Composer,
        part2: Int,
    ) {
        // Each cast relies on the slots having been filled by the constructor that matches the
        // tag. Any tag other than 0 or 1 goes to RoleSheet.
        return when (kind) {
            // In every branch the stored index has its lowest bit set before it goes to
            // switch__2.protected__3, so an index of 4 is passed as 5.
            0 ->
                ViewFinder.show(
                    first as Modifier,
                    second as Controller,
                    flag,
                    third as ChatActionCallback,
                    fourth as ChatActionFunction,
                    fifth as ChatCommand,
                    part1,
                    switch__2.protected__3(index or 1),
                )

            1 ->
                RoleSelector(
                    first as List<RoleCard>,
                    second as ChatUiState,
                    third as (String) -> Unit,
                    fourth as RoleCallback,
                    flag,
                    fifth as RoleActionDispatcher,
                    part1,
                    switch__2.protected__3(index or 1),
                )

            else ->
                RoleSheet(
                    first as List<RoleCard>,
                    second as ChatUiState,
                    third as RoleCallback,
                    flag,
                    fourth as RoleActionDispatcher,
                    fifth as ActionHandler,
                    part1,
                    switch__2.protected__3(index or 1),
                )
        }
    }
}
