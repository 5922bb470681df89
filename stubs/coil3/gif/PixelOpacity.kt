// Stand-in for Coil 3's coil3.gif.PixelOpacity (Coil 3 is not served here): opacity a GIF frame reports.
package coil3.gif

enum class PixelOpacity { UNCHANGED, TRANSLUCENT, OPAQUE }
