/*
 * Carries one response's code, timestamps, headers, optional body and delegate.
 */
package app.ui.screens

data class NetworkResponse(
    val code: Int,
    val requestMillis: Long,
    val responseMillis: Long,
    val headers: LazyInitializer,
    val body: SourceResponseBody?,
    val delegate: Any?
)
