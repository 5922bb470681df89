package slots

import app.proxy.StringDecoder
import app.sqlite.SqlConnection
import app.sqlite.SqlStatement

/** Small shared helpers: key code packing, statement preparing for the DAOs, listener errors. */
object KeyCodes {

    /** Packs each key code into the high half of a Long, the form the key tables keep. */
    @JvmStatic
    fun combine(vararg codes: Int): LongArray = LongArray(codes.size) { codes[it].toLong() shl 32 }

    /**
     * Prepares [sql] on [connection]; the hidden name ([key], [data]) is the connection
     * argument's name, reported when it is missing.
     */
    @JvmStatic
    fun prepare(key: ByteArray, data: ByteArray, connection: SqlConnection?, sql: String): SqlStatement {
        if (connection == null) throw NullPointerException(StringDecoder.decode(key, data))
        return connection.prepare(sql)
    }

    @JvmStatic
    fun prepareStatement(key: ByteArray, data: ByteArray, connection: SqlConnection?, sql: String): SqlStatement =
        prepare(key, data, connection, sql)

    @JvmStatic
    fun limitTextLength(key: ByteArray, data: ByteArray, connection: SqlConnection?, sql: String): SqlStatement =
        prepare(key, data, connection, sql)

    /** The error for a listener still registered: [iterator] stands on it. */
    @JvmStatic
    fun toError(iterator: Iterator<*>): IllegalStateException = IllegalStateException(iterator.next().toString())
}
