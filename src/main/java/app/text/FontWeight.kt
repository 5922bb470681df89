package app.text

/** Renamed-library alias: Compose's font weight. */
typealias FontWeight = androidx.compose.ui.text.font.FontWeight
