package app.io

import java.io.File

/** Holds a file and hands it out through [takeFile] (OnceFileReader hands it out once). */
abstract class FileHolder(@JvmField protected val file: File) {
    abstract fun takeFile(): File?
}
