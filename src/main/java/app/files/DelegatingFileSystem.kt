/*
 * Forwards each file operation to the wrapped delegate after passing every path argument to
 * checkArguments, adding a little behaviour of its own. sink first creates any missing parent
 * directories through java.io.File, outermost first, before asking the delegate for the sink. list
 * copies the delegate's entries and returns them sorted, and metadataOrNull copies the delegate's
 * metadata into a new FileMetadata when it carries a symlink target. close releases nothing, so
 * the delegate's lifetime is managed elsewhere.
 */
package app.files

import app.io.stream.ChatTypeSwitchMap2
import app.io.stream.FileHandle
import app.io.stream.FileMetadata
import app.io.stream.FlingSource
import app.io.stream.Item
import app.io.stream.Sink
import app.io.stream.Source
import java.io.IOException

class DelegatingFileSystem(
  @JvmField val delegate: ChatTypeSwitchMap2,
) : FlingSource() {
  override fun delete(path: Item) {
    path.checkArguments("delete", "path")
    delegate.delete(path)
  }

  override fun close() {
    // Nothing to release here.
  }

  override fun source(file: Item): Source {
    file.checkArguments("source", "file")
    return delegate.source(file)
  }

  override fun sink(
    file: Item,
    mustCreate: Boolean,
  ): Sink {
    // Create the missing parent directories first, outermost one first.
    file.parent?.let { dir ->
      var current: Item? = dir
      val dirsToCreate = mutableListOf<Item>()
      // Walks up from the direct parent until it reaches an existing ancestor or the root.
      // Inserting at index 0 keeps the list outermost first: for /a/b/c/f with only /a present, it
      // becomes [/a/b, /a/b/c].
      while (current != null && !exists(current)) {
        dirsToCreate.add(0, current)
        current = current.parent
      }
      dirsToCreate.forEach { d ->
        d.checkArguments("createDirectory", "dir")
        // mkdir can return false if the directory appeared in the meantime. That is accepted when
        // the delegate reports a directory at d; a missing entry or a non-directory throws
        // IOException.
        if (!d.toFile().mkdir()) {
          val meta = delegate.metadataOrNull(d)
          if (meta == null || !meta.isDirectory) {
            throw IOException("failed to create directory: $d")
          }
        }
      }
    }
    file.checkArguments("sink", "file")
    return delegate.sink(file, mustCreate)
  }

  override fun metadataOrNull(path: Item): FileMetadata? {
    path.checkArguments("metadataOrNull", "path")
    val meta = delegate.metadataOrNull(path) ?: return null
    return meta.symlinkTarget?.let { target ->
      meta.run {
        FileMetadata(
          isRegularFile,
          isDirectory,
          target,
          size,
          createdAtMillis,
          lastModifiedAtMillis,
          lastAccessedAtMillis,
          extras,
        )
      }
    } ?: meta
  }

  override fun list(dir: Item): List<Item> {
    dir.checkArguments("list", "dir")
    val sorted = mutableListOf<Item>()
    for (path in delegate.list(dir)) {
      sorted += path
    }
    // Uses Item's natural ordering, so callers get a stable order whatever order the delegate
    // returns.
    sorted.sort()
    return sorted
  }

  override fun openReadOnly(file: Item): FileHandle {
    file.checkArguments("openReadOnly", "file")
    return delegate.openReadOnly(file)
  }

  fun atomicMove(
    source: Item,
    target: Item,
  ) {
    source.checkArguments("atomicMove", "source")
    target.checkArguments("atomicMove", "target")
    delegate.atomicMove(source, target)
  }

  override fun toString(): String = "${this::class.simpleName}($delegate)"

  companion object {
    // Hook called for each path argument; it performs no checks.
    @JvmStatic
    fun Item.checkArguments(
      functionName: String,
      parameterName: String,
    ) {
    }
  }
}
