package theme

import androidx.compose.ui.graphics.Color

/** The app's accent colour: the purple of checked switches and expand icons. */
val AccentColor = Color(0xFF9A4DFF)
