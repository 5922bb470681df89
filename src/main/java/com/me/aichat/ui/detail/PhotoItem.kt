package com.me.aichat.ui.detail

/** A photo of the role detail grid (locked, position, address): [BackgroundImage] under the name the view model uses. */
typealias PhotoItem = BackgroundImage
