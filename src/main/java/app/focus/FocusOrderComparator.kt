/*
 * Orders focus nodes so that focusable ones come before non-focusable ones, and ranks two
 * focusable nodes by where their focus modifiers sit in a shared tree. For different modifiers, it
 * builds each modifier's root-first ancestor chain. It then walks both chains from the root to the
 * first index where they differ and compares the getDepth values there. Equal modifiers, or two
 * non-focusable nodes, compare as 0.
 */
package app.focus

import app.ui.node.FocusModifier
import app.ui.node.NodeLookup

object FocusOrderComparator : Comparator<ChatTypeSwitchMap2> {
    override fun compare(chatTypeSwitchMap2: ChatTypeSwitchMap2, chatTypeSwitchMap22: ChatTypeSwitchMap2): Int {
        if (chatTypeSwitchMap2.isFocusable() && chatTypeSwitchMap22.isFocusable()) {
            var focusModifier = NodeLookup.getFocusModifier(chatTypeSwitchMap2)
            var focusModifier2 = NodeLookup.getFocusModifier(chatTypeSwitchMap22)
            if (focusModifier != focusModifier2) {
                // Chains of ancestors, root first
                var firstPath = arrayOfNulls<Any>(16)
                var firstSize = 0
                while (focusModifier != null) {
                    val newSize = firstSize + 1
                    if (firstPath.size < newSize) {
                        // Capacity doubles (16, 32, and so on) when full, so long chains are
                        // copied rarely.
                        firstPath = firstPath.copyOf(maxOf(newSize, firstPath.size * 2))
                    }
                    if (firstSize != 0) {
                        // Shifting right and writing at index 0 keeps the chain root first: for A
                        // under P under R, the loop yields [R, P, A].
                        System.arraycopy(firstPath, 0, firstPath, 1, firstSize)
                    }
                    firstPath[0] = focusModifier
                    firstSize++
                    focusModifier = focusModifier.getParentNode()
                }
                var secondPath = arrayOfNulls<Any>(16)
                var secondSize = 0
                while (focusModifier2 != null) {
                    val newSize = secondSize + 1
                    if (secondPath.size < newSize) {
                        secondPath = secondPath.copyOf(maxOf(newSize, secondPath.size * 2))
                    }
                    if (secondSize != 0) {
                        System.arraycopy(secondPath, 0, secondPath, 1, secondSize)
                    }
                    secondPath[0] = focusModifier2
                    secondSize++
                    focusModifier2 = focusModifier2.getParentNode()
                }
                // This is the last index both chains share. Example: [R, P, A] and [R, P, B] give
                // minOf 2; index 2 differs, so A and B are compared by getDepth.
                val minOf = minOf(firstSize - 1, secondSize - 1)
                // A null modifier yields an empty chain and minOf of -1, so the loop is skipped
                // and the throw is reached.
                if (minOf >= 0) {
                    var i = 0
                    while (true) {
                        if (firstPath[i] != secondPath[i]) {
                            return (firstPath[i] as FocusModifier).getDepth()
                                .compareTo((secondPath[i] as FocusModifier).getDepth())
                        }
                        if (i == minOf) {
                            break
                        }
                        i++
                    }
                }
                // Also reached when one chain is a prefix of the other, that is, when one modifier
                // is an ancestor of the other, because no index differs up to minOf.
                throw IllegalStateException("Could not find a common ancestor between the two FocusModifiers.")
            }
        } else if (chatTypeSwitchMap2.isFocusable()) {
            // Only the first node is focusable, so it sorts ahead.
            return -1
        } else if (chatTypeSwitchMap22.isFocusable()) {
            return 1
        }
        return 0
    }
}
