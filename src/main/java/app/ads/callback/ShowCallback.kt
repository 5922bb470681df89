package app.ads.callback

/**
 * Hears how a full-screen ad request ended. Callers pass the step that comes after the ad
 * ([onFinished]); whether the ad was not shown, failed or was dismissed, that step runs.
 */
fun interface ShowCallback {
    fun onFinished()

    fun onNotShown() = onFinished()

    fun onFailed() = onFinished()

    fun onDismissed() = onFinished()
}
