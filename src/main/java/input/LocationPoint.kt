package input

/** A pointer position. */
class LocationPoint(val coordinates: Coordinates) {
    /** x in the high 32 bits and y in the low 32 bits of [packed], as float bits. */
    class Coordinates(val packed: Long)
}
