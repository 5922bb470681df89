package uistate

/** What the chat screen asks its view model for (TextChatViewModel's intent type; no intent is sent through it yet). */
sealed interface ChatUiState
