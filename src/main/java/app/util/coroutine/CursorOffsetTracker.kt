/*
 * Builds a float from one of two sources. With an ItemDiffCallback, it adds the callback's result
 * for each delta. With a Source, it computes a leading or trailing offset at a text position and
 * can remember the last one. accumulated holds either the running sum or that cached offset. Each
 * method casts source to the type its own constructor takes.
 */
package app.util.coroutine

import app.textlayout.Source
import app.textlayout.lineIndexOf

internal class CursorOffsetTracker {
    private var cachedKey: Int

    // Holds an ItemDiffCallback or a Source, depending on the constructor used
    private val source: Any
    var accumulated = 0f

    constructor(cachedKey: Int, source: ItemDiffCallback) {
        this.cachedKey = cachedKey
        this.source = source
    }

    constructor(source: Source) {
        this.source = source
        cachedKey = -1
    }

    suspend fun addSuspending(deltaY: Float) {
        accumulated += (source as ItemDiffCallback)(deltaY)
    }

    fun computeOffset(
        x: Int,
        includeNewlineOffset: Boolean,
        cacheResult: Boolean,
        computeTrailing: Boolean,
    ): Float {
        val layoutSource = source as Source

        val key = run {
            val atLineEdge = if (includeNewlineOffset) {
                val lineIndex = lineIndexOf(layoutSource.layout, x, includeNewlineOffset)
                val lineStart = layoutSource.layout.getLineStart(lineIndex)
                val lineEnd = layoutSource.lineEnd(lineIndex)
                x == lineStart || x == lineEnd
            } else {
                false
            }
            when (computeTrailing) {
                true -> if (atLineEdge) 0 else 1
                false -> if (atLineEdge) 2 else 3
            }
        }

        // Packs x and the case code into one key: x = 5, trailing and not at a line edge gives
        // 5*4+1 = 21. A matching cachedKey returns accumulated unchanged.
        val mixedKey = x * 4 + key
        if (cachedKey != mixedKey) {
            val computed = layoutSource.run { if (computeTrailing) trailingOffset(x, includeNewlineOffset) else leadingOffset(x, includeNewlineOffset) }
            if (cacheResult) {
                cachedKey = mixedKey
                accumulated = computed
            }
            return computed
        }
        return accumulated
    }
}
