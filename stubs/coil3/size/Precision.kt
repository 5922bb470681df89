// Stand-in for Coil 3's coil3.size.Precision (Coil 3 is not served here): whether the size must be met exactly.
package coil3.size

enum class Precision { EXACT, INEXACT }
