// Stand-in for Coil 3's coil3.size.Scale (Coil 3 is not served here): how an image fits its target.
package coil3.size

enum class Scale { FILL, FIT }
