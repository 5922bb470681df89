/*
 * Fold step that joins Modifier elements into a single String, putting a comma and a space between
 * entries.
 */
package app.core

import androidx.compose.ui.Modifier

object CommaJoiner : (Any?, Modifier.Element) -> Any? {
    override
    fun invoke(
        acc: Any?,
        item: Modifier.Element
    ): Any? {
         // acc must be a String, or this cast throws.
         return if ((acc as String).isEmpty()) {
             item.toString()
         } else {
             "$acc, $item"
         }
    }

}
