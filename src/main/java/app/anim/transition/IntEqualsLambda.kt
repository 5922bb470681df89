package app.anim.transition

import pager.ChatUiState

/** Tells whether the given id is the one currently held by [state]. */
class IntEqualsLambda(
    @JvmField val state: ChatUiState,
    @JvmField val caseId: Int
) : (Int) -> Boolean {

    override fun invoke(value: Int): Boolean {
        return when (caseId) {
            0 -> state.currentId() == value
            else -> state.currentId() == value
        }
    }
}
