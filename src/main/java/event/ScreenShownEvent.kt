package event

/** The text chat screen's event: the screen was shown to the user (BaseTextChatActivity.trackScreenView). */
object ScreenShownEvent
