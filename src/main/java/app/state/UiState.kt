package app.state

/**
 * The look the chat screen's parts take: [Default] (light text on the dark chat background) or
 * [Unset] (no look chosen yet, e.g. while the background blur is still set up).
 */
enum class UiState {
    Default,
    Unset,
}
