package app.typeface

import android.graphics.Typeface
import app.text.FontWeight

/** The platform typeface style of a font weight and style (as Compose maps them: bold from W600, style 1 italic). */
object TypefaceStyles {
    @JvmStatic
    fun toAndroidStyle(fontWeight: FontWeight, fontStyle: Int): Int {
        val bold = fontWeight >= FontWeight.W600
        val italic = fontStyle == 1
        return if (bold && italic) Typeface.BOLD_ITALIC else if (bold) Typeface.BOLD else if (italic) Typeface.ITALIC else Typeface.NORMAL
    }
}
