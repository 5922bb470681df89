package app.api

import api.ApiClient
import api.ApiService

/** The backend service, as [ApiClient] builds it. */
fun createApiService(): ApiService = ApiClient.create()
