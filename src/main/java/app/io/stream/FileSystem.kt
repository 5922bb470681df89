package app.io.stream

import java.io.Closeable
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException

/** okio's FileSystem (renamed) over java.io.File: the members FileUtils uses. */
open class FileSystem {

    /** What is known about a path: whether it is a directory. */
    class Metadata(val isDirectory: Boolean)

    /** The children of [dir]; fails when [dir] does not exist or is no directory. */
    fun list(dir: Item): List<Item> =
        dir.toFile().listFiles()?.map { Item(it.path) }?.sorted() ?: throw FileNotFoundException(dir.toString())

    fun metadata(path: Item): Metadata = Metadata(path.toFile().isDirectory)

    fun delete(path: Item) {
        val file = path.toFile()
        if (!file.delete() && file.exists()) throw IOException("failed to delete $path")
    }

    fun exists(path: Item): Boolean = path.toFile().exists()

    /** A sink writing [file], creating it when missing ([mustCreate]: fail if it exists). */
    fun open(file: Item, mustCreate: Boolean): Closeable {
        if (mustCreate && exists(file)) throw IOException("$file already exists.")
        return FileOutputStream(file.toFile())
    }
}
