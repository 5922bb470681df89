package manager

/** App-wide manager object; [initialize] makes sure it is loaded. */
object AppManager {
    @JvmStatic
    fun initialize() {
    }
}
