package unit

/** Compose's density-independent length (androidx.compose.ui.unit.Dp) under the name the chat screen uses. */
typealias DpValue = androidx.compose.ui.unit.Dp
