package app.font

/** Marks the fallback typeface provider ([AppTypefaceProvider.isFallback]). */
interface AdTypeFallback
