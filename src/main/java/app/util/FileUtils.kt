/*
 * Helpers over a FileSystem abstraction: one empties a directory tree depth-first and reports the
 * first IO failure, the other opens and closes a file that does not exist yet.
 */
package app.util

import app.io.stream.FileSystem
import app.io.stream.Item
import java.io.Closeable
import java.io.FileNotFoundException
import java.io.IOException

object FileUtils {

    fun deleteRecursively(fs: FileSystem, path: Item) {
        val children = try {
            fs.list(path)
        } catch (e: FileNotFoundException) {
            return // Already gone
        }
        // A failure does not stop the loop; the first one is kept and thrown after every child has
        // been tried, and later ones are dropped.
        var firstError: IOException? = null
        for (child in children) {
            try {
                // A subdirectory is emptied first so that its own delete runs on an empty
                // directory; path itself is never deleted here.
                if (fs.metadata(child).isDirectory) {
                    deleteRecursively(fs, child)
                }
                fs.delete(child)
            } catch (e: IOException) {
                if (firstError == null) firstError = e
            }
        }
        if (firstError != null) throw firstError
    }

    // Opens the file and closes it again when it does not exist yet
    fun closeQuietly(fs: FileSystem, file: Item) {
        if (!fs.exists(file)) {
            val c: Closeable = fs.open(file, false)
            try {
                c.close()
            } catch (e: RuntimeException) {
                throw e
            } catch (ignored: Exception) {
                // best effort cleanup
            }
        }
    }

}
