package api

/** The one [ApiService] that the chat stream uses, built on first use. */
object ApiClientHolder {
    val api: ApiService by lazy { ApiClient.create() }
}
