package app.text

import android.graphics.Typeface

/** Makes the platform typefaces: the default one and named families, at a weight and style. */
interface LazyInitializer2 {
    fun createSansSerifTypeface(family: FontFamily, fontWeight: FontWeight, style: Int): Typeface

    fun createDefaultTypeface(fontWeight: FontWeight, style: Int): Typeface
}
