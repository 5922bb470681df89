package app.model

/** A list row's partial change: its selected/pinned flag changed. */
data class ImagePayload(val selected: Boolean)
