package app.io.stream

import java.io.File

/** A path in a file system: its [parent] directory and its [name]. */
class Item(private val path: String) : Comparable<Item> {

    /** The directory holding this path; null for a root or a bare name. */
    val parent: Item?
        get() = File(path).parent?.let { Item(it) }

    /** The last segment of the path. */
    fun name(): String = File(path).name

    fun toFile(): File = File(path)

    override fun compareTo(other: Item): Int = path.compareTo(other.path)

    override fun equals(other: Any?): Boolean = other is Item && other.path == path

    override fun hashCode(): Int = path.hashCode()

    override fun toString(): String = path
}
