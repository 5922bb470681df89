package auth

/** The chat backend's credentials: the bearer token and the account it belongs to. */
data class AuthConfig(val token: String, val accountId: String)
