package app.sqlite

/** A compiled statement of a [SqlConnection]: bind the arguments (1-based), then step through the rows. */
interface SqlStatement : AutoCloseable {
    fun bindLong(index: Int, value: Long)

    fun bindText(index: Int, value: String)

    fun bindNull(index: Int)

    /** Moves to the next row; false when there is none (or the statement is done). */
    fun step(): Boolean

    fun getLong(index: Int): Long

    fun getText(index: Int): String

    fun isNull(index: Int): Boolean

    fun getColumnCount(): Int

    fun getColumnName(index: Int): String

    override fun close()

    fun bind(index: Int, value: Long) = bindLong(index, value)

    fun bind(index: Int, value: Int) = bindLong(index, value.toLong())

    fun bindString(index: Int, value: String?) = if (value == null) bindNull(index) else bindText(index, value)

    fun bindStatement(index: Int, value: String) = bindText(index, value)

    fun getString(index: Int): String = getText(index)

    /** The first column of the current row, as an Int (a count or an id). */
    fun readInt(): Int = getLong(0).toInt()

    /** Runs the statement to its end. */
    fun execute() {
        while (step()) {
            // rows of a statement run for its effect are skipped
        }
    }
}
