/*
 * Turns a network response into a CacheKey tagged as network-sourced, built either from an item
 * the repository resolves or from the raw body bytes. It writes into the shared Ref holders, so
 * the caller sees the resolved item and the converted response afterwards. It returns null only
 * for an empty body.
 */
package app.ui.screens

import app.fetch.CacheKey
import app.files.FileItem
import app.net.runSuspending
import app.utils.createSpec
import coil3.decode.DataSource
import kotlin.jvm.internal.Ref

class FetchResponse(private val responseRef: Ref.ObjectRef<FileItem>, private val repository: ContextHolder, private val requestRef: Ref.ObjectRef<NetworkResponse>, private val converter: Callback2) {

    suspend operator fun invoke(savedBody: NetworkResponse): CacheKey? {
        // The resolved item replaces the previous one in responseRef, even when it is null.
        responseRef.element= repository.fetch(responseRef.element, requestRef.element, savedBody)
        val initialResponse = responseRef.element
        if (initialResponse != null) {
            val localCacheResponse = repository.toNetworkResponse(initialResponse)

            requestRef.element = localCacheResponse
            val snapshot = repository.toImageSource(initialResponse)

            // If the conversion returned null, the safe call passes null as exportType.
            val requestMillis = requestRef.element?.headers?.asString()

            val url = repository.buildUrl(
                baseUrl = repository.baseUrl,
                exportType = requestMillis
            )
            return CacheKey(
                data = snapshot,
                value = url,
                flag = DataSource.NETWORK
            )
        } else {
            // Nothing was resolved above, so read the response body itself.
            val body = savedBody.body
            // A missing body throws IllegalStateException with this message.
            checkNotNull(body) { "body == null" }
            val bytes = body.runSuspending()

            // An empty body yields no key, and the method returns null.
            if (bytes.size > 0) {
                val snapshot = bytes.createSpec(
                    repository.cacheDir()
                )


                val headers = savedBody.headers.asString()

                val url = repository.buildUrl(
                    baseUrl = repository.baseUrl,
                    exportType = headers
                )
                return CacheKey(
                    data = snapshot,
                    value = url,
                    flag = DataSource.NETWORK
                )
            }
            return null
        }

    }
}
