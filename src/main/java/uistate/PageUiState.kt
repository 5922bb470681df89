package uistate

import androidx.annotation.StringRes

/** What TextChatViewModel tells the chat screen to show. */
sealed class PageUiState {
    /** A short message (a toast) with the string [messageId]. */
    data class ShowMessage(@StringRes val messageId: Int) : PageUiState()
}
