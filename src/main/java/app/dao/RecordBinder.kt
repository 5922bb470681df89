/*
 * Binds one model object's fields to the numbered parameters of a prepared SQL statement. The kind
 * field picks the layout: 0 for StreamSpec, any other value for ChunkSpec.
 */
package app.dao

import androidx.work.impl.model.else__2
import app.sqlite.SqlStatement
import model.ChunkSpec
import model.StreamSpec
import app.proxy.StringDecoder

class RecordBinder(
  @JvmField val kind: Int
) : else__2() {

  override fun return__3(): String {
    return when (kind) {
      0 -> StringDecoder.decode(byteArrayOf(), byteArrayOf())
      else -> StringDecoder.decode(byteArrayOf(), byteArrayOf())
    }
  }

  /**
   * Parameter indices start at 1 and must match the placeholder order in the statement text. An
   * item of the wrong class for kind throws ClassCastException before anything is bound.
   */
  override fun throw__3(statement: SqlStatement, item: Any) {
    when (kind) {
      0 -> {
        val streamSpec = item as StreamSpec
        statement.bind(1, streamSpec.id)
        statement.bind(2, streamSpec.width.toLong())
        statement.bind(3, streamSpec.height.toLong())
        statement.bindString(4, streamSpec.url)
        statement.bindString(5, streamSpec.path)
        statement.bind(6, streamSpec.bitrate.toLong())
        statement.bind(7, streamSpec.channels.toLong())
        statement.bind(8, streamSpec.mode.toLong())
        // Booleans are stored as 1 for true and 0 for false, in columns 9 to 11.
        statement.bind(9, if (streamSpec.enabled) 1L else 0L)
        statement.bind(10, if (streamSpec.secure) 1L else 0L)
        statement.bind(11, if (streamSpec.cached) 1L else 0L)
        statement.bindString(12, streamSpec.token)
        statement.bind(13, streamSpec.expiry)
      }
      else -> {
        // Any non-zero kind takes this branch, which binds seven parameters against the thirteen
        // for a StreamSpec.
        val chunkSpec = item as ChunkSpec
        statement.bind(1, chunkSpec.id)
        statement.bindString(2, chunkSpec.name)
        statement.bind(3, chunkSpec.kind.toLong())
        statement.bind(4, chunkSpec.priority.toLong())
        statement.bind(5, chunkSpec.size)
        statement.bind(6, chunkSpec.retries.toLong())
        statement.bind(7, chunkSpec.status.toLong())
      }
    }
  }
}
