package com.me.aichat.repository.publice_const

/** The entries of the chat screen's "more" pop-up menu. */
enum class PopupMoreButtonClickType {
    CLEAR
}
