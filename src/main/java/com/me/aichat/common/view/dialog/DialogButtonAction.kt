package com.me.aichat.common.view.dialog

/** A dialog button's click action. */
typealias DialogButtonAction = () -> Unit
