/*
 * Wraps a buffer source as a body, and closing it closes that source.
 */
package app.ui.screens

import app.io.stream.BufferSource

data class SourceResponseBody(
    val source: BufferSource
) : AutoCloseable {

    override fun close() {
        source.close()
    }
}
