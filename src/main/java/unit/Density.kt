package unit

/** Screen density: turns density-independent values into pixels. */
interface Density {
    fun toPx(value: Float): Float
}
