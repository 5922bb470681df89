package app.text

/** Renamed-library alias: Compose's generic font family (sans-serif, serif...). */
typealias FontFamily = androidx.compose.ui.text.font.GenericFontFamily
