package auth

/**
 * Holds the current [AuthConfig] for the chat request's headers. Nothing in the tree issues one,
 * so until [config] is set both values are empty.
 */
object AuthConfigHolder {
    @Volatile
    var config: AuthConfig? = null

    @JvmStatic
    fun token(): String = config?.token.orEmpty()

    @JvmStatic
    fun accountId(): String = config?.accountId.orEmpty()
}
