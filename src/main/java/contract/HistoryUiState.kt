package contract

/** The UI state of the history screen's MVI view model (com.me.aichat.ui.history.HistoryViewModel). */
interface HistoryUiState
