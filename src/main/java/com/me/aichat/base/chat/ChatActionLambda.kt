/*
 * Builds a composable function of a Composer and an Int that picks one of eleven renderers by
 * caseIndex and casts the captured target to the type that branch expects. The secondary
 * constructors fix indexes 6 to 9 for a list, a string, a RoleViewModel and a private__2 entry.
 * Other indexes need the primary constructor with a matching target, or the cast fails with
 * ClassCastException. Each call forwards the captured flags with bit 0 set through
 * updateChangedFlags, whatever changed value the caller passes.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.me.aichat.base.chat

import androidx.compose.runtime.Composer
import androidx.compose.runtime.switch__2.updateChangedFlags
import androidx.room.private__2
import app.compose.ContentBlock
import app.input.ViewFinder
import app.util.CursorUtil
import com.me.aichat.common.view.dialog.ActionDialog
import com.me.aichat.common.view.dialog.AlarmDialog
import com.me.aichat.common.view.dialog.CallbackDialog
import com.me.aichat.common.view.dialog.ComposeDialogContent
import com.me.aichat.common.view.dialog.LoadingAdDialog
import com.me.aichat.ui.role.RoleColumn
import com.me.aichat.ui.role.RoleScreen
import com.me.aichat.ui.role.RoleSubtitle
import com.me.aichat.ui.role.RoleViewModel

class ChatActionLambda(
    val changedFlags: Int,
    val caseIndex: Int,
    val target: Any,
) : Function2<Composer, Int, Unit> {

    /**
     * Index 9 sends the entry to ViewFinder.renderTagged.
     */
    constructor(entry: private__2, changedFlags: Int) : this(
        changedFlags = changedFlags,
        caseIndex = 9,
        target = entry,
    )

    constructor(model: RoleViewModel, changedFlags: Int) : this(
        changedFlags = changedFlags,
        caseIndex = 8,
        target = model,
    )

    constructor(text: String, changedFlags: Int) : this(
        changedFlags = changedFlags,
        caseIndex = 7,
        target = text,
    )

    constructor(list: List<*>, changedFlags: Int) : this(
        changedFlags = changedFlags,
        caseIndex = 6,
        target = list,
    )

    // The second argument is ignored; the captured flags drive the recomposition.
    override fun invoke(composer: Composer, changed: Int) {
        // Bit 0 is always set before forwarding, so captured flags 6 become 7 and 7 stays 7.
        val valid = changedFlags or 1
        // Indexes 1 to 5 call bindContent on the dialog itself, 6 to 9 pass the target to an
        // outside function, and any other index, negative ones included, treats the target as a
        // ContentBlock.
        when (caseIndex) {
            0 -> {
                BaseTextChatActivity.TAG
                (target as BaseTextChatActivity).Content(composer, updateChangedFlags(valid))
            }
            1 -> (target as AlarmDialog).bindContent(composer, updateChangedFlags(valid))
            2 -> (target as ActionDialog).bindContent(composer, updateChangedFlags(valid))
            3 -> (target as CallbackDialog).bindContent(composer, updateChangedFlags(valid))
            4 -> (target as ComposeDialogContent).bindContent(composer, updateChangedFlags(valid))
            5 -> (target as LoadingAdDialog).bindContent(composer, updateChangedFlags(valid))
            6 -> RoleColumn(target as List<*>, composer, updateChangedFlags(valid))
            7 -> RoleSubtitle(target as String, composer, updateChangedFlags(valid))
            8 -> RoleScreen(target as RoleViewModel, composer, updateChangedFlags(valid))
            9 -> ViewFinder.renderTagged(target as private__2, composer, updateChangedFlags(valid))
            else -> CursorUtil.render(target as ContentBlock, composer, updateChangedFlags(valid))
        }
    }
}
