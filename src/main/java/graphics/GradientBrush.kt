package graphics

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.LinearGradientShader
import androidx.compose.ui.graphics.Shader
import androidx.compose.ui.graphics.ShaderBrush
import androidx.compose.ui.graphics.TileMode

/**
 * A linear gradient of [colors] (at [stops], or evenly) from [start] to [end], both packed offsets;
 * an infinite coordinate stands for the size's edge. [tileMode]: 0 clamp, 1 repeat, 2 mirror, 3 decal.
 */
class GradientBrush(
    private val colors: List<Color>,
    private val stops: List<Float>?,
    private val start: Long,
    private val end: Long,
    private val tileMode: Int,
) : ShaderBrush() {
    override fun createShader(size: Size): Shader {
        fun x(packed: Long) = Float.fromBits((packed ushr 32).toInt()).let { if (it.isInfinite()) size.width else it }
        fun y(packed: Long) = Float.fromBits(packed.toInt()).let { if (it.isInfinite()) size.height else it }
        val mode = when (tileMode) {
            1 -> TileMode.Repeated
            2 -> TileMode.Mirror
            3 -> TileMode.Decal
            else -> TileMode.Clamp
        }
        return LinearGradientShader(Offset(x(start), y(start)), Offset(x(end), y(end)), colors, stops, mode)
    }
}
