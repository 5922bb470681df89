package app.ads.callback

/**
 * What a shown full-screen ad (app-open, rewarded) tells the screen that showed it:
 * [break__3] when it was not shown, [const__3] after it was dismissed.
 */
interface FullScreenShowCallback {
    fun break__3()

    fun const__3()
}
