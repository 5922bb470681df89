package graphics

import androidx.compose.ui.graphics.Color

/** A colour kept as a state value: the main screen's background, which follows the selected tab. */
class Alpha(val value: Color) {
    companion object {
        /** Before any tab is chosen: the first tab's colour (white, as LambdaDispatcher sets it for that tab). */
        @JvmField
        val Initial = Alpha(Color(0xFFFFFFFF))
    }
}
