/*
 * Predicate that is true for any Item that is not a Leaf.
 */
package app.core

object NotInstancePredicate : (Item) -> Boolean {
    override
    fun invoke(item: Item): Boolean {
        return item !is Leaf
    }

}
