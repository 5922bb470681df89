package animation

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.TextUnit

/** A word that [HighlightedText] draws in its own colour and size wherever it occurs. */
data class Highlight(
    val text: String,
    val color: Color,
    val fontSize: TextUnit,
)
