package keywords

/** An action the chat screen sends to its view model (a text to send, a message to cancel, a prompt to retry). */
interface ChatAction
