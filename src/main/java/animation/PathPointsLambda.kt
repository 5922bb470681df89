package animation

import draw.PaintScope

/**
 * 绘制三个点的 Lambda
 */
class PathPointsLambda(
  val baseDuration: Int,
  val delayAccumulator: Int,
  val mbg: Long,
  val percentages: ArrayList<Float>
) : (PaintScope) -> Unit {

  override fun invoke(drawScope: PaintScope) {
    repeat(3) {
      val spacing = delayAccumulator + baseDuration
      val half = (baseDuration / 2).toFloat()
      val radius = percentages[it] * half
      val width = Float.fromBits((drawScope.packedSize() shr 32).toInt())
      val x = if (it < 1) -(width + spacing) else if (it == 1) width else spacing + width
      // x 存放在高 32 位，y（0）存放在低 32 位
      val center = (0xffffffffL and 0f.toRawBits().toLong()) or (x.toRawBits().toLong() shl 32)

      PaintScope.drawCircle(drawScope, mbg, radius, center, null, 120)
    }
  }
}
