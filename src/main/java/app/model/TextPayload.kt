package app.model

/** A list row's partial change: its loading/enabled flag changed. */
data class TextPayload(val loading: Boolean)
