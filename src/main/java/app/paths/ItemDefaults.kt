package app.paths

import app.io.stream.Item

/** The root path of the class-path resources' file system. */
object ItemDefaults {
    @JvmField
    val DEFAULT = Item("/")
}
