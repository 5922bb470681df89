package com.me.aichat.ui.subscription.kt

/** A feedback to share: the text the user typed and the names of the reasons they picked. */
class ShareInfo(val text: String?, val items: List<String>)
