package app.db

import android.content.Context
import android.net.Uri
import app.sqlite.SqlStatement
import com.squareup.picasso.Picasso

/** Column lookups on a statement's result, as the DAOs read their rows. */
object CursorUtil {

    /** The index of the column [name] (also found when quoted with backticks), or -1. */
    @JvmStatic
    fun getColumnIndex(statement: SqlStatement, name: String): Int {
        val count = statement.getColumnCount()
        for (i in 0 until count) {
            if (statement.getColumnName(i) == name) return i
        }
        val quoted = "`$name`"
        for (i in 0 until count) {
            if (statement.getColumnName(i) == quoted) return i
        }
        return -1
    }

    @JvmStatic
    fun columnIndex(statement: SqlStatement, name: String): Int = getColumnIndex(statement, name)

    /** Fetches the image at [uri] into the image cache ahead of the screen that shows it. */
    @JvmStatic
    fun attachImage(context: Context, uri: Uri) {
        Picasso.get().load(uri).fetch()
    }
}
