/*
 * Starts a new chat for the clear action, but only while the view model reports it is idle.
 */
package com.me.aichat.base.chat

import com.me.aichat.repository.publice_const.PopupMoreButtonClickType

suspend fun clearChat(type: PopupMoreButtonClickType, activity: BaseTextChatActivity){
    // This when must cover every enum constant, so adding one requires a branch here.
    val shouldClear = when(type){
        PopupMoreButtonClickType.CLEAR -> activity.viewModel.isIdle()
    }
    if(shouldClear) {
        activity.viewModel.startNewChat()
    }
}
