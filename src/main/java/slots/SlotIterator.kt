package slots

import dispatch.SlotOwner

/**
 * Yields the elements held in the occupied slots of the [SlotSet] owned by
 * [source], scanning its metadata one 64-bit word (eight slots) at a time.
 */
class SlotIterator(
    val source: SlotOwner
) {

    /**
     * Filled from the owner's SlotSet on each collect() call; empty until then.
     */
    private var slots: Array<Any?> = emptyArray()
    private var words: LongArray = LongArray(0)

    private var lastWordIndex = 0
    private var wordIndex = 0
    private var byteIndex = 0

    private var remainingBits = 0L
    private var byteCount = 0

    suspend fun SequenceScope<Any?>.collect() {
        // Throws ClassCastException if the owner's slotSet is not a SlotSet.
        val override = source.slotSet as SlotSet
        slots = override.elements
        words = override.metadata

        // With fewer than two metadata words there is nothing to scan.
        lastWordIndex = words.size + -2
        if (lastWordIndex < 0) return

        wordIndex = 0

        var word = words[wordIndex]

        while (true) {
            // Fast path: skip words with no valid slots
            if (((word.inv() shl 7) and word and -9187201950435737472L)
                    != -9187201950435737472L) {

                // The last word holds one slot fewer than the others
                byteCount = 8 - ((wordIndex - lastWordIndex).inv() ushr 31)
                byteIndex = 0
                remainingBits = word

                do {
                    // High bit clear means slot is present
                    if (remainingBits and 0xFFL < 128) {
                        // Slot index is word times eight plus byte, e.g. word 2 byte 3 is slot 19.
                        yield(
                            slots[(wordIndex shl 3) + byteIndex]
                        )
                    }

                    // Only the low byte is tested, so sign bits shifted in are never read.
                    remainingBits = remainingBits shr 8
                    byteIndex++
                } while (byteIndex < byteCount)

                // Only the last word has byteCount 7, so the scan ends there.
                if (byteCount != 8) return
            }

            if (wordIndex == lastWordIndex) return

            wordIndex++
            word = words[wordIndex]
        }
    }
}
