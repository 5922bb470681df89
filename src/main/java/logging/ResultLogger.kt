package logging

/** Writes the result of a database write (rows or the row read back) to the app's log. */
object ResultLogger {

    @JvmStatic
    fun log(result: Any?) {
        Logger2.log(result.toString())
    }
}
