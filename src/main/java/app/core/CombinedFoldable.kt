package app.core

class CombinedFoldable(val first: Modifier2, val second: Modifier2) : Modifier2 {
    override
    fun <R> fold(
        initial: R,
        operation: (R, Item) -> R
    ): R {
        val foldFirst = first.fold(initial, operation)
        return second.fold(foldFirst,operation)
    }

    override
    fun all(predicate: (Item) -> Boolean): Boolean {
        return first.all(predicate) && second.all(predicate)
    }

    override
    fun any(predicate: (Item) -> Boolean): Boolean {
        return first.any(predicate) || second.any(predicate)
    }

    override
    fun equals(other: Any?): Boolean {
        return other is CombinedFoldable && first == other.first && second == other.second
    }

    override
    fun hashCode(): Int {
        return second.hashCode() * 31 + first.hashCode()
    }

    override
    fun toString(): String {
        val initial = "" as Any?
        val joiner = CommaJoiner

        val joined = fold(initial, joiner) as String
        val prefix = "["
        return prefix + joined + ']'
    }
}
