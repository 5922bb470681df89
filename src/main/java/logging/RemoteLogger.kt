package logging

/** The error reports of the app (a tag and a message), written through [Logger2] as its error lines. */
object RemoteLogger {

    @JvmStatic
    fun report(tag: String, message: String) {
        Logger2.log(tag, android.util.Log.ERROR, message)
    }
}
