package callbacks

/** Told the result of a finished task, and when it completes. */
interface ResultCallback {
    fun onResult(result: Any?)

    fun onComplete()

    operator fun invoke(result: Any?) = onResult(result)
}
