package app.font

/** An arc of a shape's path: its oval (left, top, right, bottom) and its angles in degrees. */
class ContextHolder(
    @JvmField var left: Float,
    @JvmField var top: Float,
    @JvmField var right: Float,
    @JvmField var bottom: Float
) {
    @JvmField
    var startAngle = 0f

    @JvmField
    var sweepAngle = 0f
}
