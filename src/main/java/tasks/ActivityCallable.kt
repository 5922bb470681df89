package tasks

/** A task run on request whose result is handed back. */
fun interface ActivityCallable {
    fun execute(): Any?
}
