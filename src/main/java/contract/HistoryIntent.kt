package contract

/** The intents of the history screen's MVI view model (com.me.aichat.ui.history.HistoryViewModel). */
interface HistoryIntent
