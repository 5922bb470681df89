package app.core

object CommaJoiner : (Any?,Item) -> Any? {
    override
    fun invoke(
        acc: Any?,
        item: Item
    ): Any? {
         return if ((acc as String).isEmpty()) {
             item.toString()
         } else {
             "$acc, $item"
         }
    }

}
