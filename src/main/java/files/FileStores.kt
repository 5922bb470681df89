package files

import okio.FileSystem
import okio.Path

/** The platform file system and its temporary directory. */
object FileStores {
    @JvmStatic
    val system: FileSystem get() = FileSystem.SYSTEM

    @JvmStatic
    val tempDir: Path get() = FileSystem.SYSTEM_TEMPORARY_DIRECTORY
}
