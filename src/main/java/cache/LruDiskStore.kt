package cache

import okio.FileSystem
import okio.Path
import kotlin.coroutines.CoroutineContext

/** Disk cache of at most [maxSize] bytes kept in [directory] of [fileSystem]; clean-up runs on [cleanupContext]. */
class LruDiskStore(
    val maxSize: Long,
    val fileSystem: FileSystem,
    val directory: Path,
    val cleanupContext: CoroutineContext
)
