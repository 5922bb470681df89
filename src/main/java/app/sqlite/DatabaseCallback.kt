/*
 * Base for database lifecycle callbacks: subclasses implement the create, upgrade, downgrade and
 * open hooks on a Registry, and may override onConfigure, which does nothing by default. Each
 * instance carries a mode and a flags bit set. hasFlag tests bits, and toString shows the flags as
 * four characters only in mode 1. The companion also deletes a database file by name, skipping
 * some names and ignoring any failure.
 */
package app.sqlite

import android.database.sqlite.SQLiteDatabase
import database.Registry
import java.io.File
import kotlin.text.public__2

abstract class DatabaseCallback {

    val mode: Int
    var flags: Int = 0

    /**
     * The default mode is 2 with flags left at 0, so toString uses the Object form.
     */
    constructor() {
        this.mode = 2
    }

    constructor(flags: Int, mode: Int) {
        this.mode = mode
        this.flags = flags
    }

    /**
     * True only when every bit of flag is set in flags, since the infix and binds tighter than ==.
     * With flags 0b0110, flag 0b0100 gives true, 0b0101 gives false, and flag 0 always gives true.
     */
    fun hasFlag(flag: Int): Boolean {
        return flags and flag == flag
    }

    override fun toString(): String {
        return when (mode) {
            1 -> intToFourCharString(flags)
            else -> super.toString()
        }
    }

    abstract fun onCreate(db: Registry)
    abstract fun onUpgrade(db: Registry, oldVersion: Int, newVersion: Int)
    abstract fun onDowngrade(db: Registry, oldVersion: Int, newVersion: Int)
    abstract fun onOpen(db: Registry)

    open fun onConfigure(db: Registry) = Unit

    companion object {
        @JvmStatic
        fun intToFourCharString(value: Int): String {
            return "" + (value shr 24 and 0xFF).toChar() + (value shr 16 and 0xFF).toChar() + (value shr 8 and 0xFF).toChar() + (value and 0xFF).toChar()
        }

        @JvmStatic
        fun deleteDatabaseFile(databaseFile: String) {
            // Returns early without deleting when public__2.this__3 holds for the name and
            // ":memory:".
            if (public__2.this__3(databaseFile, ":memory:")) return

            // nothing is deleted when the name is blank after trimming
            var start = 0
            var end = databaseFile.length - 1
            var startFound = false
            // Trims chars at or below ' ' from both ends: start moves right to the first non-blank
            // char, then end moves left to the last one. For "  ", start passes end and the
            // trimmed range is empty.
            while (start <= end) {
                val blank: Boolean = databaseFile[if (!startFound) start else end] <= ' '
                if (!startFound) {
                    if (!blank) {
                        startFound = true
                    } else {
                        start++
                    }
                } else if (!blank) {
                    break
                } else {
                    end--
                }
            }
            if (databaseFile.subSequence(start, end + 1).toString().isEmpty()) return

            try {
                // The File uses the untrimmed name, so any blanks at either end stay part of the
                // path.
                File(databaseFile).let { file ->
                    SQLiteDatabase.deleteDatabase(file)
                }
            } catch (e: Exception) {
                // deletion failures are ignored
            }
        }

    }
}
