package blur

/** Tint laid over a blurred area; [color] is a packed Compose colour (16L = unspecified). */
class BlurTint(val color: Long) {
    companion object {
        @JvmStatic
        val unspecified = BlurTint(16L)
    }
}

/** Look of a blurred area: background colour, tints, radius, noise and the tint used where blur is unavailable. */
class BlurStyle(
    val backgroundColor: Long,
    val tints: List<BlurTint>,
    val blurRadius: Float,
    val noiseFactor: Float,
    val fallbackTint: BlurTint
) {
    companion object {
        @JvmStatic
        val unspecified = BlurStyle(16L, emptyList(), Float.NaN, -1f, BlurTint.unspecified)
    }
}

/** Default values of blurred areas. */
object BlurDefaults {
    @JvmStatic
    val blurRadius: Float = 20f
}

/** Shared state of blurred areas on one screen. */
class BlurState

/** A fixed blur level. */
class BlurPreset(val level: Int)
